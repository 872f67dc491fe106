/*
 * Builds TippingHandler objects from a CoroutineScope provider that is resolved lazily, one scope
 * fetch per get() call.
 */
package com.stripe.core.paymentcollection;

import aw.CoroutineScope;

public final class TippingHandler_Factory implements qr.Factory<TippingHandler> {
    private final us.Provider<CoroutineScope> coroutineScopeProvider;

    public TippingHandler_Factory(us.Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override public TippingHandler get() {
        return newInstance(coroutineScopeProvider.get());
    }

    public static TippingHandler_Factory create(
            us.Provider<CoroutineScope> coroutineScopeProvider) {
        return new TippingHandler_Factory(coroutineScopeProvider);
    }

    /**
     * Constructs the handler directly from a given scope, so code that already holds a scope does
     * not need a provider.
     */
    public static TippingHandler newInstance(CoroutineScope coroutineScope) {
        return new TippingHandler(coroutineScope);
    }
}
