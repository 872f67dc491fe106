/*
 * Builds ProcessingHandler objects from a CoroutineScope provider, fetching the scope only when
 * get() runs and constructing through the static newInstance.
 */
package com.stripe.core.paymentcollection;

import aw.CoroutineScope;

public final class ProcessingHandler_Factory implements qr.Factory<ProcessingHandler> {
    private final us.Provider<CoroutineScope> coroutineScopeProvider;

    public ProcessingHandler_Factory(us.Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override public ProcessingHandler get() {
        return newInstance(coroutineScopeProvider.get());
    }

    public static ProcessingHandler_Factory create(
            us.Provider<CoroutineScope> coroutineScopeProvider) {
        return new ProcessingHandler_Factory(coroutineScopeProvider);
    }

    /**
     * Callers that already hold a scope can use this directly and skip the provider; the scope is
     * passed through without a null check.
     */
    public static ProcessingHandler newInstance(CoroutineScope coroutineScope) {
        return new ProcessingHandler(coroutineScope);
    }
}
