/*
 * Builds TimeoutHandler objects from a CoroutineScope provider; get() resolves the scope and
 * delegates construction to newInstance.
 */
package com.stripe.core.paymentcollection;

import aw.CoroutineScope;

public final class TimeoutHandler_Factory implements qr.Factory<TimeoutHandler> {
    private final us.Provider<CoroutineScope> coroutineScopeProvider;

    public TimeoutHandler_Factory(us.Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override public TimeoutHandler get() {
        return newInstance(coroutineScopeProvider.get());
    }

    /**
     * Equivalent to calling the constructor. A new factory is returned each time, holding the
     * given provider reference as passed.
     */
    public static TimeoutHandler_Factory create(us.Provider<CoroutineScope> coroutineScopeProvider) {
        return new TimeoutHandler_Factory(coroutineScopeProvider);
    }

    public static TimeoutHandler newInstance(CoroutineScope coroutineScope) {
        return new TimeoutHandler(coroutineScope);
    }
}
