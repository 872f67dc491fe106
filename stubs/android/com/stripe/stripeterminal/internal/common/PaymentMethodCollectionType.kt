package com.stripe.stripeterminal.internal.common

import com.stripe.core.currency.Amount

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What a payment method is collected for. */
sealed class PaymentMethodCollectionType {
    data class Sale(val amount: Amount, val skipTipping: Boolean, val manualEntry: Boolean) : PaymentMethodCollectionType()

    data class SetupIntent(val intentId: String) : PaymentMethodCollectionType()

    data class Refund(val amount: Amount, val chargeId: String) : PaymentMethodCollectionType()

    data class StrongCustomerAuthentication(val intentId: String, val amount: Amount, val requirement: Requirement) :
        PaymentMethodCollectionType() {
        enum class Requirement { GENERIC, ONLINE_OR_OFFLINE_PIN }
    }
}
