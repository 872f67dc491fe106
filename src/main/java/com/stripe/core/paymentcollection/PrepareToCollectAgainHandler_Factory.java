/*
 * Builds PrepareToCollectAgainHandler objects from a CoroutineScope provider kept since
 * construction; create() and the constructor are equivalent ways to build the factory.
 */
package com.stripe.core.paymentcollection;

import aw.CoroutineScope;

public final class PrepareToCollectAgainHandler_Factory implements qr.Factory<PrepareToCollectAgainHandler> {
    private final us.Provider<CoroutineScope> coroutineScopeProvider;

    public PrepareToCollectAgainHandler_Factory(us.Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * Nothing is resolved until this call: the scope is fetched here and passed to newInstance,
     * which constructs a new handler each time.
     */
    @Override public PrepareToCollectAgainHandler get() {
        return newInstance(coroutineScopeProvider.get());
    }

    public static PrepareToCollectAgainHandler_Factory create(
            us.Provider<CoroutineScope> coroutineScopeProvider) {
        return new PrepareToCollectAgainHandler_Factory(coroutineScopeProvider);
    }

    public static PrepareToCollectAgainHandler newInstance(CoroutineScope coroutineScope) {
        return new PrepareToCollectAgainHandler(coroutineScope);
    }
}
