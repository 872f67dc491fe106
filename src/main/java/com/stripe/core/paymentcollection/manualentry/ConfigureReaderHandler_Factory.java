/*
 * Builds ConfigureReaderHandler objects from a stored PaymentCollectionEventDelegate provider.
 * get() resolves the delegate and passes it to newInstance, which constructs the handler.
 */
package com.stripe.core.paymentcollection.manualentry;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

public final class ConfigureReaderHandler_Factory implements qr.Factory<ConfigureReaderHandler> {
    private final us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ConfigureReaderHandler_Factory(us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    /**
     * The delegate is fetched on every call, so each handler receives whatever delegate the
     * provider returns at that moment.
     */
    @Override public ConfigureReaderHandler get() {
        return newInstance(eventDelegateProvider.get());
    }

    public static ConfigureReaderHandler_Factory create(
            us.Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ConfigureReaderHandler_Factory(eventDelegateProvider);
    }

    public static ConfigureReaderHandler newInstance(PaymentCollectionEventDelegate eventDelegate) {
        return new ConfigureReaderHandler(eventDelegate);
    }
}
