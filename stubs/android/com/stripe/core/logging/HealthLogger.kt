package com.stripe.core.logging

import com.squareup.wire.Message
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/**
 * Health metrics of one domain and scope. The metrics go to the listeners; none is sent to a
 * service from this build.
 */
class HealthLogger<D : Message<D, DB>, DB : Message.Builder<D, DB>, S : Message<S, SB>, SB : Message.Builder<S, SB>>(
    private val domain: String,
    private val scope: String,
    private val listeners: HealthMetricListenersProvider,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    fun startTimer(tags: Map<String, String> = emptyMap(), eventSetter: (SB, Timer?) -> Unit): Metric =
        Metric(domain, scope, "timer", tags.toTags(), clock())

    fun endTimer(metric: Metric, outcome: Outcome, tags: Map<String, String> = emptyMap()) {
        val result = MetricResult.TimedMetricResult(outcome, metric.tags + tags.toTags(), clock() - metric.startTimeMillis)
        listeners.getListeners().forEach { it.onMetric(metric, result) }
    }

    fun incrementCounter(tags: Map<String, String> = emptyMap(), eventSetter: SB.(Counter?) -> Unit) {
        val metric = Metric(domain, scope, "counter", tags.toTags(), clock())
        listeners.getListeners().forEach { it.onMetric(metric, MetricResult.CounterMetricResult(Outcome.Ok, metric.tags)) }
    }

    private fun Map<String, String>.toTags(): List<Tag> = map { (key, value) -> Tag(key, value) }
}
