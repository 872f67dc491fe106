package com.stripe.core.hardware.tipping

/** No tip was selected. */
public object NoTipSelected : TipSelectionResult() {
    /**
     * Fixed readable name, since an object has no data-class toString to print its state.
     */
    override fun toString(): String = "NoTipSelected"
}
