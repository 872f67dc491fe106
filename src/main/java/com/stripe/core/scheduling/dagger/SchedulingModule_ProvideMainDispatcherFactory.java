/*
 * Hands the main CoroutineDispatcher from SchedulingModule to Dagger. create() returns the single
 * lazily built factory from InstanceHolder, and get() calls provideMainDispatcher(), which fetches
 * the dispatcher from the module singleton, passes it to a_2.p, and returns it; whether repeated
 * calls yield the same dispatcher is decided by SchedulingModule.
 */
package com.stripe.core.scheduling.dagger;

import androidx.databinding.a_2;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulingModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final SchedulingModule_ProvideMainDispatcherFactory INSTANCE = new SchedulingModule_ProvideMainDispatcherFactory();

        private InstanceHolder() {}
    }

    public static SchedulingModule_ProvideMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideMainDispatcher() {
        CoroutineDispatcher dispatcher = SchedulingModule.INSTANCE.provideMainDispatcher();
        a_2.p(dispatcher);
        return dispatcher;
    }

    @Override // javax.inject.Provider
    public CoroutineDispatcher get() {
        return provideMainDispatcher();
    }
}
