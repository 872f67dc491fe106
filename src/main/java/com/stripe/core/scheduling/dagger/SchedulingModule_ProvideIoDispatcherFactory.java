/*
 * Hands the IO CoroutineDispatcher from SchedulingModule to Dagger. create() returns a single
 * shared factory, since it has no fields, and get() defers to the static provideIoDispatcher(),
 * which can also be called without a factory; it takes the dispatcher from the module singleton
 * and passes it to a_2.p before returning it.
 */
package com.stripe.core.scheduling.dagger;

import androidx.databinding.a_2;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulingModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final SchedulingModule_ProvideIoDispatcherFactory INSTANCE = new SchedulingModule_ProvideIoDispatcherFactory();

        private InstanceHolder() {}
    }

    public static SchedulingModule_ProvideIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        CoroutineDispatcher dispatcher = SchedulingModule.INSTANCE.provideIoDispatcher();
        a_2.p(dispatcher);
        return dispatcher;
    }

    @Override // javax.inject.Provider
    public CoroutineDispatcher get() {
        return provideIoDispatcher();
    }
}
