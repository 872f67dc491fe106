package com.stripe.core.paymentcollection

import com.stripe.core.hardware.paymentcollection.TippingSelectionType

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** How far the customer has got choosing a tip. */
sealed class TippingState {
    data class TippingCompleted(val result: Result) : TippingState() {
        data class Result(val tippingType: TippingSelectionType, val tipAmount: Long)
    }
}
