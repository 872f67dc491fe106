/*
 * Builds PinEntryHandler objects on demand from a stored CoroutineScope provider: get() takes a
 * scope from the provider and hands it to newInstance.
 */
package com.stripe.core.paymentcollection;

import aw.CoroutineScope;

public final class PinEntryHandler_Factory implements qr.Factory<PinEntryHandler> {
    private final us.Provider<CoroutineScope> coroutineScopeProvider;

    public PinEntryHandler_Factory(us.Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * The provider is asked again on every call, so each call constructs a new handler around
     * whatever scope the provider returns at that moment.
     */
    @Override public PinEntryHandler get() {
        return newInstance(coroutineScopeProvider.get());
    }

    public static PinEntryHandler_Factory create(us.Provider<CoroutineScope> coroutineScopeProvider) {
        return new PinEntryHandler_Factory(coroutineScopeProvider);
    }

    public static PinEntryHandler newInstance(CoroutineScope coroutineScope) {
        return new PinEntryHandler(coroutineScope);
    }
}
