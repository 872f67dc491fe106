/*
 * Builds an EventFactory from a Clock, reading the Clock from its held source on every get().
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.core.time.Clock;

import qr.d_2;

import us.a_2;

public final class EventFactory_Factory implements d_2<EventFactory> {
    private final a_2<Clock> clockProvider;

    public EventFactory_Factory(a_2<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static EventFactory_Factory create(a_2<Clock> clockProvider) {
        return new EventFactory_Factory(clockProvider);
    }

    public static EventFactory newInstance(Clock clock) {
        return new EventFactory(clock);
    }

    /**
     * A new EventFactory is constructed on every call; no instance is kept.
     */
    @Override
    public EventFactory get() {
        return newInstance(this.clockProvider.get());
    }
}
