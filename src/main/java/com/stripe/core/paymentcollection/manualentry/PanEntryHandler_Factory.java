/*
 * Builds PanEntryHandler objects from a PaymentCollectionEventDelegate provider stored at
 * construction. get() resolves the delegate and delegates construction to newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class PanEntryHandler_Factory implements qr.Factory<PanEntryHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public PanEntryHandler_Factory(us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    /**
     * The delegate is fetched fresh on each call, and a new handler is constructed every time.
     */
    @Override public PanEntryHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static PanEntryHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new PanEntryHandler_Factory(eventDelegateProvider);
    }

    public static PanEntryHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new PanEntryHandler(eventDelegate);
    }
}
