package com.stripe.core.transaction.payment

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.restclient.RestResponse
import com.stripe.core.transaction.AuthenticatedRestClient
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.rest.Refund
import com.stripe.proto.model.rest.SetupIntent
import kotlinx.coroutines.Deferred

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Confirms a collected [payment] with the Stripe API; nothing is confirmed in this build. */
abstract class PaymentManager<T>(val payment: T) {
    open val isPaymentCollectible: Boolean = false

    open fun supportsSca(): Boolean = false

    open fun confirmPaymentMethod(restClient: AuthenticatedRestClient, paymentIntentId: String): RestResponse<PaymentIntent, ErrorWrapper>? =
        null

    open fun confirmSetupIntent(restClient: AuthenticatedRestClient, setupIntentId: String): RestResponse<SetupIntent, ErrorWrapper>? =
        null

    abstract fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult>

    open fun confirmInteracRefund(
        restClient: AuthenticatedRestClient,
        chargeId: String,
        chargeAmount: Amount,
        reverseTransfer: Boolean,
        refundApplicationFee: Boolean,
        reason: String,
    ): RestResponse<Refund, ErrorWrapper>? = null
}
