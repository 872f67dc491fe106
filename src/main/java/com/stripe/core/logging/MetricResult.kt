/*
 * Describes the result of recording a metric: every variant carries an outcome and tags, and the
 * gauge and timed variants each add one long value.
 */
package com.stripe.core.logging

sealed class MetricResult {
    abstract val outcome: Outcome
    abstract val tags: List<Tag>

    data class CounterMetricResult(
        override val outcome: Outcome,
        override val tags: List<Tag>
    ) : MetricResult()

    data class GaugeMetricResult(
        override val outcome: Outcome,
        override val tags: List<Tag>,
        internal val measurement: Long
    ) : MetricResult()

    /**
     * The duration is in milliseconds and is internal, like the gauge measurement, so only this
     * module reads it.
     */
    data class TimedMetricResult(
        override val outcome: Outcome,
        override val tags: List<Tag>,
        internal val durationMillis: Long
    ) : MetricResult()
}
