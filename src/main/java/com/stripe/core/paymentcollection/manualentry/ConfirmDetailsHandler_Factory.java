/*
 * Builds ConfirmDetailsHandler objects from a PaymentCollectionEventDelegate provider. The
 * provider is kept at construction and resolved only when get() runs.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class ConfirmDetailsHandler_Factory implements qr.Factory<ConfirmDetailsHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ConfirmDetailsHandler_Factory(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    @Override public ConfirmDetailsHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static ConfirmDetailsHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ConfirmDetailsHandler_Factory(eventDelegateProvider);
    }

    /**
     * Callers holding a delegate can build the handler here without any provider. The delegate is
     * forwarded to the constructor unchecked.
     */
    public static ConfirmDetailsHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new ConfirmDetailsHandler(eventDelegate);
    }
}
