/*
 * Records one timed event: create takes the start time, end sets the result, duration and outcome,
 * and toProto serializes whatever state is current, so calling toProto before end reports OK with
 * zero duration and an empty outcome.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.proto.api.gator.EventResultPb

class Event private constructor(
    val event: String,
    val scope: String,
    val domain: String,
    val startTimeMs: Long
) {
    /**
     * A null outcome means success: for example, start 1000 and end 1250 give OK, duration 250 and
     * outcome "success", while any outcome string marks the event as ERROR.
     */
    fun end(endTimeMs: Long, outcome: String? = null) {
        result = if (outcome == null) {
            EventResult.OK
        } else {
            EventResult.ERROR
        }
        duration = endTimeMs - startTimeMs
        this.outcome = outcome ?: SUCCESS
    }

    fun toProto() = EventResultPb(
        domain = domain,
        scope = scope,
        event = event,
        duration = duration,
        result = when (result) {
            null, EventResult.OK -> EventResultPb.Result.OK
            EventResult.ERROR -> EventResultPb.Result.ERROR
        },
        outcome = outcome ?: ""
    )

    companion object {
        private const val SUCCESS = "success"

        fun create(
            event: String,
            scope: String,
            domain: String,
            startTime: Long
        ) = Event(event, scope, domain, startTime)
    }

    private var result: EventResult? = null
    private var duration = 0L
    private var outcome: String? = null

    enum class EventResult {
        OK,
        ERROR
    }
}
