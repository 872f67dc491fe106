/*
 * Supplies ReactiveReaderStatusListener objects to the injector; the listener has no dependencies,
 * so get() constructs a new one on each call.
 */
package com.stripe.core.hardware.reactive.status;

import inject.Factory;

public final class ReactiveReaderStatusListener_Factory implements Factory<ReactiveReaderStatusListener> {
    public static ReactiveReaderStatusListener_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReactiveReaderStatusListener newInstance() {
        return new ReactiveReaderStatusListener();
    }

    @Override // provision.Provider
    public ReactiveReaderStatusListener get() {
        return newInstance();
    }

    /**
     * Holder idiom: INSTANCE comes into being when create() first reads it, and JVM class
     * initialization makes that happen only once.
     */
    public static final class InstanceHolder {
        private static final ReactiveReaderStatusListener_Factory INSTANCE = new ReactiveReaderStatusListener_Factory();

        private InstanceHolder() {
        }
    }
}
