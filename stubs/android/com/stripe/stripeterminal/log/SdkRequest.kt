package com.stripe.stripeterminal.log

import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** An SDK call as it is logged: its name and what it was called with. */
data class SdkRequest(val method: String, val subject: Any? = null) {
    companion object {
        fun cancelPaymentIntent(intent: PaymentIntent) = SdkRequest("cancelPaymentIntent", intent.id)
        fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters) = SdkRequest("cancelSetupIntent", intent.id)
        fun clearReaderDisplay() = SdkRequest("clearReaderDisplay")
        fun collectPaymentMethod(intent: PaymentIntent) = SdkRequest("collectPaymentMethod", intent.id)
        fun collectRefundPaymentMethod(params: RefundParameters) = SdkRequest("collectRefundPaymentMethod", params.chargeId)
        fun collectSetupIntentPaymentMethod(intent: SetupIntent) = SdkRequest("collectSetupIntentPaymentMethod", intent.id)
        fun confirmSetupIntent(intent: SetupIntent) = SdkRequest("confirmSetupIntent", intent.id)
        fun connectReader(reader: Reader) = SdkRequest("connectReader", reader.serialNumber)
        fun createPaymentIntent(params: PaymentIntentParameters) = SdkRequest("createPaymentIntent")
        fun createSetupIntent(params: SetupIntentParameters) = SdkRequest("createSetupIntent")
        fun disconnectReader() = SdkRequest("disconnectReader")
        fun discoverReaders(config: DiscoveryConfiguration) = SdkRequest("discoverReaders")
        fun installUpdate() = SdkRequest("installUpdate")
        fun processPayment(intent: PaymentIntent) = SdkRequest("processPayment", intent.id)
        fun processRefund() = SdkRequest("processRefund")
        fun reConnectReader(reader: Reader) = SdkRequest("reconnectReader", reader.serialNumber)
        fun readReusableCard() = SdkRequest("readReusableCard")
        fun retrievePaymentIntent() = SdkRequest("retrievePaymentIntent")
        fun retrieveSetupIntent() = SdkRequest("retrieveSetupIntent")
        fun setReaderDisplay(cart: Cart) = SdkRequest("setReaderDisplay")
    }
}
