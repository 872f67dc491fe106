/*
 * Builds EmptyHandler objects from a PaymentCollectionEventDelegate provider, resolved once per
 * get() call and handed to newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class EmptyHandler_Factory implements qr.Factory<EmptyHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public EmptyHandler_Factory(us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    @Override public EmptyHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    /**
     * Equivalent to the public constructor. Each call returns a new factory wrapping the given
     * provider.
     */
    public static EmptyHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new EmptyHandler_Factory(eventDelegateProvider);
    }

    public static EmptyHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new EmptyHandler(eventDelegate);
    }
}
