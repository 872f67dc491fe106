package com.stripe.stripeterminal.internal.models

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A payment method collected by a reader, before it is sent to Stripe. */
class PaymentMethodData(val ipPaymentMethod: com.stripe.proto.model.sdk.PaymentMethod? = null)
