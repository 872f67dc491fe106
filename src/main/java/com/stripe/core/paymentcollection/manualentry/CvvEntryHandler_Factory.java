/*
 * Builds CvvEntryHandler objects by resolving a PaymentCollectionEventDelegate provider in get()
 * and forwarding the result to newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class CvvEntryHandler_Factory implements qr.Factory<CvvEntryHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public CvvEntryHandler_Factory(us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    /**
     * A new CvvEntryHandler is constructed each call, even if the provider returns the same
     * delegate as before.
     */
    @Override public CvvEntryHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static CvvEntryHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new CvvEntryHandler_Factory(eventDelegateProvider);
    }

    public static CvvEntryHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new CvvEntryHandler(eventDelegate);
    }
}
