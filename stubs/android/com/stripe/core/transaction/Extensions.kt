package com.stripe.core.transaction

import com.stripe.core.restclient.RestResponse
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.rest.SetupIntent

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object Extensions {
    /** The card asks for more (such as a PIN) before the payment goes through. */
    fun RestResponse.ServerError<PaymentIntent, ErrorWrapper>.requiresExtendedActionForPaymentIntent(): Boolean =
        response.error?.payment_intent?.status == REQUIRES_ACTION

    fun RestResponse.ServerError<SetupIntent, ErrorWrapper>.requiresExtendedActionForSetupIntent(): Boolean =
        response.error?.setup_intent?.status == REQUIRES_ACTION

    private const val REQUIRES_ACTION = "requires_action"
}
