package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentIntent

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
interface PaymentIntentCallback : ErrorCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
}
