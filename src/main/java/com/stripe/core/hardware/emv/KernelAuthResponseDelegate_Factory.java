/*
 * Supplies KernelAuthResponseDelegate objects to the injector; with no dependencies to resolve,
 * get() builds a new delegate on every call.
 */
package com.stripe.core.hardware.emv;

import inject.Factory;

public final class KernelAuthResponseDelegate_Factory implements Factory<KernelAuthResponseDelegate> {
    public static KernelAuthResponseDelegate_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KernelAuthResponseDelegate newInstance() {
        return new KernelAuthResponseDelegate();
    }

    @Override // provision.Provider
    public KernelAuthResponseDelegate get() {
        return newInstance();
    }

    /**
     * The shared factory is created lazily when create() first touches this holder, and class
     * initialization runs only once, even across threads.
     */
    public static final class InstanceHolder {
        private static final KernelAuthResponseDelegate_Factory INSTANCE = new KernelAuthResponseDelegate_Factory();

        private InstanceHolder() {
        }
    }
}
