/*
 * Builds FinishedHandler objects by resolving a PaymentCollectionEventDelegate provider in get()
 * and passing the delegate to newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class FinishedHandler_Factory implements qr.Factory<FinishedHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public FinishedHandler_Factory(us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    @Override public FinishedHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static FinishedHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new FinishedHandler_Factory(eventDelegateProvider);
    }

    /**
     * Lets callers that already hold a delegate construct the handler directly, without any
     * provider; the delegate is passed straight through.
     */
    public static FinishedHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new FinishedHandler(eventDelegate);
    }
}
