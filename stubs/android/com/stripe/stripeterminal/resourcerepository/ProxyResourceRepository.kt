package com.stripe.stripeterminal.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.ReadReusableCardParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.api.ActivateReaderResponse
import com.stripe.stripeterminal.internal.models.PaymentMethodData

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The payment resources of the kind of reader that was discovered. */
interface ProxyResourceRepository {
    fun setResourceRepository(config: DiscoveryConfiguration)

    fun activateReader(reader: Reader, connectionToken: String, config: ConnectionConfiguration): ActivateReaderResponse

    fun createPaymentIntent(params: PaymentIntentParameters, createConfiguration: CreateConfiguration): PaymentIntent

    fun createSetupIntent(params: SetupIntentParameters): SetupIntent

    fun processPayment(
        intent: PaymentIntent,
        collectiblePayment: () -> PaymentMethodData?,
        onReconnectNeeded: () -> Unit,
        isCanceled: () -> Boolean,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
    ): PaymentIntent

    fun confirmSetupIntent(
        intent: SetupIntent,
        collectiblePayment: PaymentMethodData?,
        onReconnectNeeded: () -> Unit,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
    ): SetupIntent

    fun processRefund(
        refundParams: RefundParameters,
        collectiblePayment: PaymentMethodData?,
        onReconnectNeeded: () -> Unit,
        adapter: Adapter,
    ): Refund

    fun readReusableCard(params: ReadReusableCardParameters, paymentMethodData: PaymentMethodData): PaymentMethod
}
