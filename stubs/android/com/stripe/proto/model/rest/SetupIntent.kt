package com.stripe.proto.model.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class SetupIntent(val id: String = "", val status: String = "", val latest_attempt: SetupAttempt? = null) {
    data class SetupAttempt(val payment_method_details: PaymentMethodDetails? = null) {
        data class PaymentMethodDetails(
            val card_present: com.stripe.proto.model.rest.PaymentMethodDetails.CardPresent? = null,
            val interac_present: com.stripe.proto.model.rest.PaymentMethodDetails.CardPresent? = null,
        )
    }
}
