/*
 * Logs the tipping-selection stage through the StageEventLogHelper base, under the stage name
 * "TippingSelection" and the USER_ACTION latency category. openLog starts the stage and stores its
 * event in the tipping_selection field. closeLog ends it: the next payment-collection state picks
 * success or failure, and a failure reason or the completed tipping type is added as a tag.
 */
package com.stripe.core.paymentcollection.metrics

import com.stripe.core.hardware.paymentcollection.TippingSelectionType
import com.stripe.core.logging.HealthLogger
import com.stripe.core.paymentcollection.PaymentCollectionData
import com.stripe.core.paymentcollection.PaymentCollectionState
import com.stripe.core.paymentcollection.TippingState
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope

internal class TippingSelectionLogger(
    logger: HealthLogger<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>,
    endToEndEventLogger: EndToEndEventLogger,
) : StageEventLogHelper(
        logger,
        "TippingSelection",
        endToEndEventLogger,
        LatencyCategory.USER_ACTION,
    ) {

    fun closeLog(data: PaymentCollectionData, nextState: PaymentCollectionState) {
        closeLogHelper(data) { tagMap ->
            val (result, failureReason) = when (nextState) {
                PaymentCollectionState.CANCEL -> Pair(
                    Result.FAILURE,
                    TippingSelectionFailureReason.MERCHANT_CANCELLED,
                )
                else -> Pair(Result.SUCCESS, null)
            }
            // The type is read only on SUCCESS with TippingCompleted; any other tipping state
            // gives null and no type tag.
            val type =
                if (result == Result.SUCCESS && data.tippingState is TippingState.TippingCompleted) {
                    (data.tippingState as TippingState.TippingCompleted).result.tippingType
                } else {
                    null
                }
            // Tag keys are derived from the declared enum type
            if (failureReason != null) {
                tagMap[TippingSelectionFailureReason::class.toEmvTransactionTypeOrMagStripePaymentCollectionAuthorityOrBaseType()] =
                    failureReason.name
            }
            // At most one of these two tags is set, since a type needs SUCCESS and a failure
            // reason needs FAILURE.
            type?.let { tagMap[TippingSelectionType::class.toEmvTransactionTypeOrMagStripePaymentCollectionAuthorityOrBaseType()] = type.name }
            // The outcome and filled tag map are returned to closeLogHelper.
            Pair(result.toOutcome(), tagMap)
        }
    }

    fun openLog() {
        // The lambda's receiver gets the event in its tipping_selection field.
        openLogHelper { event ->
            tipping_selection = event
        }
    }
}
