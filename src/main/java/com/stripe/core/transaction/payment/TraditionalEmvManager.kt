/*
 * Runs a card-present EMV payment confirmation, setup confirmation or Interac refund against the
 * server, then passes EMV auth data back to the card kernel and blocks until the kernel answers.
 * For each REST outcome, the kernel gets one TLV blob: the auth data from the response if there is
 * any, otherwise a fixed default string chosen by the kind of outcome. For contact-interface
 * payments and refunds that the server accepted, the kernel's verdict is then sent back in a
 * second-generation data request, and that response is returned instead of the first. A null from
 * the base-class confirm, or a refund that cannot be collected, ends the flow with null before any
 * kernel call. The companion extensions pull auth data out of charges, payment method details and
 * setup attempts.
 */
package com.stripe.core.transaction.payment

import android.util.Log
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.AuthRequest
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.restclient.RestResponse
import com.stripe.core.transaction.AuthenticatedRestClient
import com.stripe.core.transaction.Extensions.requiresExtendedActionForPaymentIntent
import com.stripe.core.transaction.Extensions.requiresExtendedActionForSetupIntent
import com.stripe.proto.api.rest.AddEmvSecondGenerationDataRefundRequest
import com.stripe.proto.api.rest.AddEmvSecondGenerationDataRequest
import com.stripe.proto.api.rest.RefundChargeRequest
import com.stripe.proto.model.rest.Charges
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.model.rest.PaymentMethodDetails
import com.stripe.proto.model.rest.Refund
import com.stripe.proto.model.rest.SetupIntent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

// For traditional EMV flow.
class TraditionalEmvManager(authRequest: AuthRequest) : PaymentManager<EmvPayment>(
    EmvPayment(
        authRequest.tlvBlob,
        authRequest.interfaceType,
        authRequest.transactionType,
        authRequest.sourceType
    )
) {
    /**
     * Kernel handle taken from the auth request. Every auth-data hand-off in this class goes
     * through it, including the public handleAuthResponse override.
     */
    private val callbackInterface: CombinedKernelInterface = authRequest.callbackInterface

    /**
     * Because this returns true, the confirm methods send both card declines and responses needing
     * extended action down the same branch, passing auth data from the intent attached to the
     * error.
     */
    override fun supportsSca() = true

    override fun confirmPaymentMethod(
        restClient: AuthenticatedRestClient,
        paymentIntentId: String
    ): RestResponse<PaymentIntent, ErrorWrapper>? {
        // The base confirm runs first. A null from it returns null without notifying the kernel.
        val result = super.confirmPaymentMethod(restClient, paymentIntentId) ?: return null
        return when (result) {
            is RestResponse.Success -> {
                // card present payment succeeded
                val transactionResponse = try {
                    // Auth data comes from the first charge's payment method details. It falls
                    // back to the default when there are no charges or no card-present or Interac
                    // data. Any exception from the kernel, including one raised by await, becomes
                    // a DEVICE_FAILURE result with an empty blob, so the contact branch below
                    // still reports a failure.
                    runBlocking { callbackInterface.handleAuthResponse(result.response.charges.authData("8A023030")).await() }
                } catch (e: Exception) {
                    TransactionResult(TransactionResult.Result.DEVICE_FAILURE, "")
                }

                // Only contact payments report the kernel's verdict back. Other interface types
                // return the confirm result unchanged.
                if (payment.interfaceType == InterfaceType.CONTACT) {
                    // ICC_CARD_REMOVED maps to "card_absent". Every other result, including the
                    // DEVICE_FAILURE from the catch above, maps to "card_rejected". The reason is
                    // computed even on approval, where it goes unused.
                    val recollectionReason = when (transactionResponse.result) {
                        TransactionResult.Result.ICC_CARD_REMOVED -> "card_absent"
                        else -> "card_rejected"
                    }
                    // APPROVED confirms collection with the kernel's blob. For example,
                    // ICC_CARD_REMOVED yields client_collection_confirmed=false with
                    // failure_reason "card_absent".
                    val tlvRequest = when (transactionResponse.result) {
                        TransactionResult.Result.APPROVED -> AddEmvSecondGenerationDataRequest(
                            client_collection_confirmed = true,
                            emv_tlv_source_data = transactionResponse.tlvBlob,
                            payment_intent = paymentIntentId
                        )
                        else -> AddEmvSecondGenerationDataRequest(
                            client_collection_confirmed = false,
                            emv_tlv_source_data = transactionResponse.tlvBlob,
                            failure_reason = recollectionReason,
                            payment_intent = paymentIntentId
                        )
                    }
                    // The caller receives the second-generation data response, not the original
                    // confirm success.
                    return restClient.addEmvSecondGenerationData(tlvRequest)
                } else {
                    result
                }
            }
            is RestResponse.ParseError -> {
                try {
                    // A parse error carries no auth data, so the kernel gets a fixed fallback
                    // blob. Its result and any exception are discarded.
                    runBlocking { callbackInterface.handleAuthResponse("8A025A33").await() }
                } catch (e: Exception) {
                }
                result
            }
            is RestResponse.ServerError -> {
                // Declines and responses needing extended action read auth data from the payment
                // intent attached to the error, with a different default than the success path.
                if (result.response.error?.code == "card_declined" ||
                    result.requiresExtendedActionForPaymentIntent()) {
                    // card declined or requires SCA
                    val tlvBlob = result.response.error?.payment_intent?.charges.authData("8A023035")
                    try {
                        runBlocking { callbackInterface.handleAuthResponse(tlvBlob).await() }
                    } catch (e: Exception) {
                    }
                } else {
                    // card present payment failed
                    try {
                        // Any other server error sends the same fixed blob as a parse error.
                        runBlocking { callbackInterface.handleAuthResponse("8A025A33").await() }
                    } catch (e: Exception) {
                    }
                }
                // The error response is returned unchanged, whatever the kernel answered.
                result
            }
        }
    }

    override fun confirmSetupIntent(
        restClient: AuthenticatedRestClient,
        setupIntentId: String
    ): RestResponse<SetupIntent, ErrorWrapper>? {
        // Unlike the payment path, a null from the base class is logged before null is returned.
        val result = super.confirmSetupIntent(restClient, setupIntentId)
        if (result == null) {
            Log.e(TAG, "confirmSetupIntent: unable to collect the card")
            return null
        }

        return when (result) {
            is RestResponse.Success -> {
                Log.v(TAG, "confirmSetupIntent: card approved")
                // A missing latest attempt or missing details both fall back to the default.
                val tlvBlob = result.response.latest_attempt?.payment_method_details.authData("8A023030")
                try {
                    Log.v(TAG, "confirmSetupIntent: passing data back to card")
                    runBlocking { callbackInterface.handleAuthResponse(tlvBlob).await() }
                } catch (e: Exception) {
                    Log.e(TAG, "confirmSetupIntent: card declined the data")
                }
                // Setups never send second-generation data, even on contact. A kernel failure is
                // only logged and the success is still returned.
                result
            }
            is RestResponse.ServerError -> {
                // This uses the same decision rule as the payment path, but with the setup-intent
                // check for extended action.
                if (result.response.error?.code == "card_declined" || result.requiresExtendedActionForSetupIntent()) {
                    Log.v(TAG, "confirmSetupIntent: card decline or SCA")
                    // On a setup intent error the auth data is taken from the latest attempt of
                    // the setup intent attached to the error.
                    val tlvBlob = result.response.error?.setup_intent?.latest_attempt?.payment_method_details.authData("8A023035")
                    try {
                        Log.v(TAG, "confirmSetupIntent: passing data back to card")
                        runBlocking { callbackInterface.handleAuthResponse(tlvBlob).await() }
                    } catch (e: Exception) {
                        Log.e(TAG, "confirmSetupIntent: card declined the data")
                    }
                } else {
                    // card present payment failed
                    Log.v(TAG, "confirmSetupIntent: unknown server error response ${result.statusCode}: ${result.response.error?.message}")

                    try {
                        Log.v(TAG, "confirmSetupIntent: notifying the card")
                        // This is the same fallback blob the payment path sends for unrecognised
                        // server errors.
                        runBlocking { callbackInterface.handleAuthResponse("8A025A33").await() }
                    } catch (e: Exception) {
                        Log.e(TAG, "confirmSetupIntent: card declined the data")
                    }
                }
                // The server error is returned unchanged in both branches.
                result
            }
            is RestResponse.ParseError -> {
                // card present payment failed
                Log.v(TAG, "confirmSetupIntent: unknown parse error")

                try {
                    Log.v(TAG, "confirmSetupIntent: notifying the card")
                    // The parse-error path sends the same fallback blob, and a kernel exception is
                    // only logged.
                    runBlocking { callbackInterface.handleAuthResponse("8A025A33").await() }
                } catch (e: Exception) {
                    Log.e(TAG, "confirmSetupIntent: card declined the data")
                }
                result
            }
        }
    }

    /**
     * Passes the Deferred straight through without blocking, unlike the confirm paths, so the
     * caller decides when to await it.
     */
    override fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> {
        return callbackInterface.handleAuthResponse(tlvBlob)
    }

    override fun confirmInteracRefund(
        restClient: AuthenticatedRestClient,
        chargeId: String,
        chargeAmount: Amount,
        reverseTransfer: Boolean,
        refundApplicationFee: Boolean,
        reason: String
    ): RestResponse<Refund, ErrorWrapper>? {
        // A non-collectible payment returns null without sending a refund request or notifying the
        // kernel.
        if (!isPaymentCollectible) {
            return null
        }

        // An empty reason is sent as null. The refund is tied to the payment's REST source, and
        // the amount is taken from chargeAmount.value.
        val refundChargeRequest = RefundChargeRequest(
            charge = chargeId,
            reason = reason.ifEmpty { null },
            refund_application_fee = refundApplicationFee,
            reverse_transfer = reverseTransfer,
            stripe_source = payment.restSource,
            amount = chargeAmount.value
        )

        return when (val response = restClient.refundCharge(refundChargeRequest)) {
            is RestResponse.Success -> {
                // A Success response still counts as a failed refund unless isSuccess finds status
                // "pending" or "succeeded".
                if (response.response.isSuccess()) {
                    // Auth data comes from the refund's own payment method details, falling back
                    // to the success default.
                    val tlvBlob = response.response.payment_method_details.authData("8A023030")
                    val refundResponse = try {
                        runBlocking { callbackInterface.handleAuthResponse(tlvBlob).await() }
                    } catch (error: Exception) {
                        TransactionResult(TransactionResult.Result.DEVICE_FAILURE, "")
                    }
                    // This mirrors the payment contact branch. The refund request identifies the
                    // refund by the response id and repeats the fee and transfer flags from the
                    // call.
                    if (payment.interfaceType == InterfaceType.CONTACT) {
                        val recollectionReason = when (refundResponse.result) {
                            TransactionResult.Result.ICC_CARD_REMOVED -> "card_absent"
                            else -> "card_rejected"
                        }
                        val refundRequest = when (refundResponse.result) {
                            TransactionResult.Result.APPROVED -> AddEmvSecondGenerationDataRefundRequest(
                                client_collection_confirmed = true,
                                emv_tlv_source_data = refundResponse.tlvBlob,
                                refund_charge = response.response.id,
                                refund_application_fee = refundApplicationFee,
                                reverse_transfer = reverseTransfer
                            )
                            else -> AddEmvSecondGenerationDataRefundRequest(
                                client_collection_confirmed = false,
                                emv_tlv_source_data = refundResponse.tlvBlob,
                                failure_reason = recollectionReason,
                                refund_charge = response.response.id,
                                refund_application_fee = refundApplicationFee,
                                reverse_transfer = reverseTransfer
                            )
                        }
                        // The second-generation refund response replaces the original refund
                        // response.
                        restClient.addEmvSecondGenerationRefundData(refundRequest)
                    } else {
                        response
                    }
                } else {
                    // card present refund failed
                    try {
                        // A refund with any other status sends the same default blob as a
                        // card_declined server error below, not the generic failure blob.
                        runBlocking { callbackInterface.handleAuthResponse("8A023035").await() }
                    } catch (e: Exception) {
                    }
                    response
                }
            }
            is RestResponse.ParseError -> {
                // card present refund failed
                try {
                    runBlocking { callbackInterface.handleAuthResponse("8A025A33").await() }
                } catch (e: Exception) {
                }
                response
            }
            is RestResponse.ServerError -> {
                // Only card_declined gets the decline blob here. Refunds have no extended-action
                // check.
                if (response.response.error?.code == "card_declined") {
                    try {
                        runBlocking { callbackInterface.handleAuthResponse("8A023035").await() }
                    } catch (e: Exception) {
                    }
                } else {
                    // card present refund failed
                    try {
                        runBlocking { callbackInterface.handleAuthResponse("8A025A33").await() }
                    } catch (e: Exception) {
                    }
                }
                response
            }
        }
    }

    companion object {
        /**
         * Returns the default when the receiver is null or has no data. Otherwise only the first
         * charge is read. The !! is reached only for a non-null receiver, because a null receiver
         * makes isNullOrEmpty true. For example, an empty charge list yields the default.
         */
        fun Charges?.authData(defaultValue: String): String {
            return if (this?.data_.isNullOrEmpty()) {
                defaultValue
            } else {
                this!!.data_.first().payment_method_details?.authData(defaultValue) ?: defaultValue
            }
        }

        /**
         * Card-present auth data wins over Interac auth data. Details holding only Interac data
         * return that data, and null details or no data at all return the default.
         */
        fun PaymentMethodDetails?.authData(defaultValue: String): String {
            return this?.card_present?.emv_auth_data ?: this?.interac_present?.emv_auth_data
            ?: defaultValue
        }

        /**
         * Applies the same precedence to setup-attempt details, whose type differs from charge
         * details.
         */
        fun SetupIntent.SetupAttempt.PaymentMethodDetails?.authData(defaultValue: String): String {
            return this?.card_present?.emv_auth_data ?: this?.interac_present?.emv_auth_data
            ?: defaultValue
        }

        /**
         * Any other status, including null, counts as a failed refund.
         */
        fun Refund.isSuccess(): Boolean {
            return status == "pending" || status == "succeeded"
        }
    }
}
