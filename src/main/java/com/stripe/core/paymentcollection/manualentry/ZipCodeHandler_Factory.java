/*
 * Builds ZipCodeHandler objects from a PaymentCollectionEventDelegate provider, resolved lazily
 * once per get() call and passed to newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class ZipCodeHandler_Factory implements qr.Factory<ZipCodeHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ZipCodeHandler_Factory(us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    @Override public ZipCodeHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static ZipCodeHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ZipCodeHandler_Factory(eventDelegateProvider);
    }

    /**
     * Callers already holding a delegate can construct the handler here directly. The delegate is
     * forwarded to the constructor without a null check.
     */
    public static ZipCodeHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new ZipCodeHandler(eventDelegate);
    }
}
