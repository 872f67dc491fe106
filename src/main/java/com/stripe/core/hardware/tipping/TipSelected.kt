package com.stripe.core.hardware.tipping

/** A tip amount was selected. */
public data class TipSelected(val tipsAmount: Long) : TipSelectionResult()
