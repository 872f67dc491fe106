/*
 * Turns SDK-side models and the stored application information into request messages for reader
 * operations. Each method maps its arguments, plus the appInfo captured at construction, into one
 * new request object, so calls can come in any order and be repeated. Amounts are split into a
 * value and a lowercased currency string. Payment intents contribute their id and an optional
 * payment method, and carts are copied item by item into the message cart type.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.core.currency.Amount
import com.stripe.proto.api.sdk.ActivateTerminalRequest
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodRequest
import com.stripe.proto.api.sdk.CancelSetupIntentPaymentMethodRequest
import com.stripe.proto.api.sdk.ClearReaderDisplayRequest
import com.stripe.proto.api.sdk.CollectInteracRefundMethodRequest
import com.stripe.proto.api.sdk.CollectPaymentMethodRequest
import com.stripe.proto.api.sdk.CollectSetupIntentPaymentMethodRequest
import com.stripe.proto.api.sdk.ConfirmInteracRefundRequest
import com.stripe.proto.api.sdk.ConfirmPaymentRequest
import com.stripe.proto.api.sdk.ConfirmSetupIntentRequest
import com.stripe.proto.api.sdk.DiscoverReadersRequest
import com.stripe.proto.api.sdk.ResumeCollectPaymentMethodRequest
import com.stripe.proto.api.sdk.SetReaderDisplayRequest
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.model.sdk.ChargeAmount
import com.stripe.proto.model.sdk.LineItem
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.proto.model.sdk.PosHardwareInfo
import com.stripe.proto.model.sdk.PosSoftwareInfo
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.ApplicationInformation
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import java.util.Locale

internal class JackRabbitApiRequestFactory(private val appInfo: ApplicationInformation) {
    /**
     * The POS connection token is sent together with the device identity and software versions
     * from appInfo. appVersion fills both the Android version name field and the package version
     * name field.
     */
    fun activateTerminal(
        posConnectionToken: String,
        failIfInUse: Boolean
    ): ActivateTerminalRequest = ActivateTerminalRequest(
        connectionToken = posConnectionToken,
        deviceUuid = appInfo.deviceUuid,
        hardwareInfo = PosHardwareInfo(
            sdkType = appInfo.deviceModel
        ),
        softwareInfo = PosSoftwareInfo(
            androidVersion = appInfo.deviceOsVersion,
            androidVersionName = appInfo.appVersion,
            androidPackageVersionName = appInfo.appVersion,
            sdkVersionName = appInfo.clientVersion
        ),
        failIfInUse = failIfInUse,
        versionInfo = if (appInfo.embeddedWithinStripeReactNativeSdk) {
            // Version info is attached only when running inside the React Native wrapper, labelled
            // with that wrapper's version; otherwise the field is null.
            VersionInfoPb(
                client = VersionInfoPb.ClientType.RN_ANDROID_SDK,
                version = appInfo.reactNativeSdkVersion
            )
        } else {
            null
        }
    )

    @Throws(TerminalException::class)
    fun cancelCollectPaymentMethod(): CancelCollectPaymentMethodRequest =
        CancelCollectPaymentMethodRequest()

    @Throws(TerminalException::class)
    fun cancelSetupIntentPaymentMethod(): CancelSetupIntentPaymentMethodRequest =
        CancelSetupIntentPaymentMethodRequest()

    fun clearReaderDisplay(): ClearReaderDisplayRequest =
        ClearReaderDisplayRequest()

    /**
     * The currency string is lowercased with Locale.US so the result does not depend on the
     * device's default locale; for example "CAD" becomes "cad" everywhere.
     */
    @Throws(TerminalException::class)
    fun collectInteracRefundMethod(amount: Amount, chargeId: String): CollectInteracRefundMethodRequest =
        CollectInteracRefundMethodRequest(chargeId, ChargeAmount(
            value = amount.value,
            currency = amount.currency.toString().lowercase(Locale.US)
        ))

    @Throws(TerminalException::class)
    fun collectPaymentMethod(
        amount: Amount,
        skipTipping: Boolean,
        manualEntry: Boolean
    ): CollectPaymentMethodRequest =
        CollectPaymentMethodRequest(
            amount = ChargeAmount(
                value = amount.value,
                currency = amount.currency.toString().lowercase(Locale.US)
            ),
            skipTipping = skipTipping,
            manualEntry = manualEntry
        )

    @Throws(TerminalException::class)
    fun collectSetupIntentPaymentMethod(intentId: String): CollectSetupIntentPaymentMethodRequest =
        CollectSetupIntentPaymentMethodRequest(intentId)

    /**
     * The refund flags come from refundParams, while the reason and the payment method are
     * supplied separately by the caller.
     */
    @Throws(TerminalException::class)
    fun confirmInteracRefund(
        refundParams: RefundParameters,
        paymentMethod: PaymentMethod,
        refundReason: String
    ): ConfirmInteracRefundRequest =
        ConfirmInteracRefundRequest(
            chargeId = refundParams.chargeId,
            reason = refundReason,
            refundApplicationFee = refundParams.refundApplicationFee,
            reverseTransfer = refundParams.reverseTransfer,
            ipPaymentMethod = paymentMethod
        )

    @Throws(TerminalException::class)
    fun confirmPayment(paymentIntent: PaymentIntent): ConfirmPaymentRequest {
        // This starts with only the intent id, and the payment method is attached below only when
        // one is available.
        val paymentIntentPb = ConfirmPaymentRequest(paymentIntent.id)

        // The return inside the nested let exits with a copy carrying the payment method, but only
        // when both paymentMethodData and its ipPaymentMethod are non-null. If either is null,
        // control falls through and the id-only request is returned.
        paymentIntent.paymentMethodData?.let { data ->
            data.ipPaymentMethod?.let { paymentMethod ->
                return paymentIntentPb.copy(ipPaymentMethod = paymentMethod)
            }
        }

        return paymentIntentPb
    }

    @Throws(TerminalException::class)
    fun confirmSetupIntentJackRabbit(setupIntent: SetupIntent): ConfirmSetupIntentRequest =
        ConfirmSetupIntentRequest(setupIntent.id)

    /**
     * A null location selects the one-argument constructor instead of passing null, so the request
     * carries only the token.
     */
    fun discoverReaders(connectionToken: String, location: String?): DiscoverReadersRequest =
        location?.let { DiscoverReadersRequest(connectionToken, it) }
            ?: DiscoverReadersRequest(connectionToken)

    fun resumeCollectPaymentMethod(intentId: String): ResumeCollectPaymentMethodRequest =
        ResumeCollectPaymentMethodRequest(intentId)

    fun setReaderDisplay(cart: Cart): SetReaderDisplayRequest {
        val currency = cart.currency
        val tax = cart.tax
        val total = cart.total
        // Each cart line keeps its amount, description and quantity in the same order, and an
        // empty cart maps to an empty line list.
        val lineItems = cart.lineItems.map { cartLineItem ->
            LineItem(
                amount = cartLineItem.amount,
                description = cartLineItem.description,
                quantity = cartLineItem.quantity
            )
        }
        val cartPb = com.stripe.proto.model.sdk.Cart(
            currency = currency,
            tax = tax,
            total = total,
            line_items = lineItems
        )
        // The display type is the fixed string "cart". Unlike the amount-based requests, the
        // cart's currency, tax and total are copied without lowercasing or conversion.
        return SetReaderDisplayRequest("cart", cartPb)
    }
}
