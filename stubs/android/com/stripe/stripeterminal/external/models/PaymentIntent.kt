package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class PaymentIntent(val id: String, val amount: Long, val currency: String?) {
    var paymentMethodData: PaymentMethodData? = null
}
