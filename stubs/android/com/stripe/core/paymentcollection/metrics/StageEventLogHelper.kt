package com.stripe.core.paymentcollection.metrics

import com.stripe.core.logging.HealthLogger
import com.stripe.core.logging.Metric
import com.stripe.core.logging.Outcome
import com.stripe.core.paymentcollection.PaymentCollectionData
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.reflect.KClass

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Times one stage of a payment collection as a health metric. */
abstract class StageEventLogHelper(
    private val logger: HealthLogger<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>,
    private val stageName: String,
    private val endToEndEventLogger: EndToEndEventLogger,
    private val latencyCategory: LatencyCategory,
) {
    enum class Result {
        SUCCESS, FAILURE;

        fun toOutcome(): Outcome = if (this == SUCCESS) Outcome.Ok else Outcome.GenericError
    }

    private var metric: Metric? = null

    protected fun openLogHelper(eventSetter: StageScope.Builder.(Timer?) -> Unit) {
        metric = logger.startTimer(mapOf("stage" to stageName, "latency" to latencyCategory.name)) { builder, timer ->
            builder.eventSetter(timer)
        }
    }

    protected fun closeLogHelper(
        data: PaymentCollectionData,
        outcomeAndTags: (MutableMap<String, String>) -> Pair<Outcome, Map<String, String>>,
    ) {
        val opened = metric ?: return
        metric = null
        val (outcome, tags) = outcomeAndTags(mutableMapOf())
        logger.endTimer(opened, outcome, tags)
    }

    /** The tag name of a type: its simple name. */
    protected fun KClass<*>.toEmvTransactionTypeOrMagStripePaymentCollectionAuthorityOrBaseType(): String =
        simpleName.orEmpty()
}
