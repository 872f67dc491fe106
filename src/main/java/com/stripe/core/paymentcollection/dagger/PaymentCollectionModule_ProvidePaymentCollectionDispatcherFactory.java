/*
 * Supplies the payment-collection CoroutineDispatcher by delegating to the PaymentCollectionModule
 * singleton. The factory itself holds no state, so create() hands out one shared instance.
 */
package com.stripe.core.paymentcollection.dagger;

import androidx.databinding.a_2;

import aw.CoroutineDispatcher;

public final class PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory implements qr.Factory<CoroutineDispatcher> {
    /**
     * Each call re-asks the module through the static method below rather than caching a
     * dispatcher in this factory.
     */
    @Override public CoroutineDispatcher get() {
        return providePaymentCollectionDispatcher();
    }

    public static PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory create() {
        return PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory.InstanceHolder.INSTANCE;
    }

    /**
     * Static path used by get(): the module's dispatcher is passed to a_2.p and then returned as
     * the same reference.
     */
    public static CoroutineDispatcher providePaymentCollectionDispatcher() {
        CoroutineDispatcher coroutineDispatcher = PaymentCollectionModule.INSTANCE.providePaymentCollectionDispatcher();
        a_2.p(coroutineDispatcher);
        return coroutineDispatcher;
    }

    /**
     * The JVM initializes INSTANCE only when this holder is first touched, which happens in
     * create(). So the factory is built once, on first use, and every caller gets the same object.
     */
    public static final class InstanceHolder {
        private static final PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory INSTANCE = new PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory();

        private InstanceHolder() {}
    }
}
