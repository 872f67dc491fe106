/*
 * Builds RemoveCardHandler objects from a CoroutineScope provider that is stored at construction
 * and resolved on each get() call.
 */
package com.stripe.core.paymentcollection;

import aw.CoroutineScope;

public final class RemoveCardHandler_Factory implements qr.Factory<RemoveCardHandler> {
    private final us.Provider<CoroutineScope> coroutineScopeProvider;

    public RemoveCardHandler_Factory(us.Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * A new RemoveCardHandler is constructed on each call, even when the provider hands back the
     * same scope as before.
     */
    @Override public RemoveCardHandler get() {
        return newInstance(coroutineScopeProvider.get());
    }

    public static RemoveCardHandler_Factory create(
            us.Provider<CoroutineScope> coroutineScopeProvider) {
        return new RemoveCardHandler_Factory(coroutineScopeProvider);
    }

    public static RemoveCardHandler newInstance(CoroutineScope coroutineScope) {
        return new RemoveCardHandler(coroutineScope);
    }
}
