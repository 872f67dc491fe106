/*
 * Builds ExpiryDateEntryHandler objects from a PaymentCollectionEventDelegate provider. The
 * factory stores only the provider, and get() resolves the delegate before constructing through
 * newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class ExpiryDateEntryHandler_Factory implements qr.Factory<ExpiryDateEntryHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ExpiryDateEntryHandler_Factory(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    /**
     * The provider is consulted on every call rather than once, so handlers built at different
     * times may receive different delegates.
     */
    @Override public ExpiryDateEntryHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static ExpiryDateEntryHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ExpiryDateEntryHandler_Factory(eventDelegateProvider);
    }

    public static ExpiryDateEntryHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new ExpiryDateEntryHandler(eventDelegate);
    }
}
