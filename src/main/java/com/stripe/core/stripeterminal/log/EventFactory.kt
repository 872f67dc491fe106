package com.stripe.core.stripeterminal.log

import com.stripe.core.time.Clock

/**
 * A factory for creating events to construct a start time.
 */
class EventFactory(private val clock: Clock) {
    /**
     * Start time is read from the injected clock when the event is created, so a fake clock makes
     * durations predictable.
     */
    fun create(event: String, scope: String, domain: String): Event {
        return Event.create(event, scope, domain, clock.currentTimeMillis())
    }
}
