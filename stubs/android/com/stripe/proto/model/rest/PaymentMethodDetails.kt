package com.stripe.proto.model.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class PaymentMethodDetails(val card_present: CardPresent? = null, val interac_present: CardPresent? = null) {
    data class CardPresent(val emv_auth_data: String? = null)
}
