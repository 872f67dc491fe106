package com.stripe.core.transaction

import com.stripe.core.restclient.RestClient
import com.stripe.core.restclient.RestResponse
import com.stripe.proto.api.rest.AddEmvSecondGenerationDataRefundRequest
import com.stripe.proto.api.rest.AddEmvSecondGenerationDataRequest
import com.stripe.proto.api.rest.RefundChargeRequest
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.rest.Refund
import com.stripe.proto.model.rest.UserAgent

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The Stripe REST calls of a transaction, made with the transaction's session token. */
class AuthenticatedRestClient(
    private val restClient: RestClient,
    private val userAgentProvider: us.a_2<UserAgent>,
    private val transactionRepository: TransactionRepository,
) {
    fun addEmvSecondGenerationData(request: AddEmvSecondGenerationDataRequest): RestResponse<PaymentIntent, ErrorWrapper>? =
        unreachable()

    fun addEmvSecondGenerationRefundData(request: AddEmvSecondGenerationDataRefundRequest): RestResponse<Refund, ErrorWrapper>? =
        unreachable()

    fun refundCharge(request: RefundChargeRequest): RestResponse<Refund, ErrorWrapper> = unreachable()

    private fun unreachable(): Nothing = throw IllegalStateException("The Stripe API is not reachable from this build")
}
