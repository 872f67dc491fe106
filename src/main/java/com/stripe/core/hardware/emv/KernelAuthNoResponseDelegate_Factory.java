/*
 * Supplies KernelAuthNoResponseDelegate objects to the injector; the delegate takes no arguments,
 * so get() simply builds a new one on every call.
 */
package com.stripe.core.hardware.emv;

import inject.Factory;

public final class KernelAuthNoResponseDelegate_Factory implements Factory<KernelAuthNoResponseDelegate> {
    public static KernelAuthNoResponseDelegate_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KernelAuthNoResponseDelegate newInstance() {
        return new KernelAuthNoResponseDelegate();
    }

    @Override // provision.Provider
    public KernelAuthNoResponseDelegate get() {
        return newInstance();
    }

    /**
     * INSTANCE is created on first use of this holder, and JVM class initialization makes that
     * happen once, even across threads.
     */
    public static final class InstanceHolder {
        private static final KernelAuthNoResponseDelegate_Factory INSTANCE = new KernelAuthNoResponseDelegate_Factory();

        private InstanceHolder() {
        }
    }
}
