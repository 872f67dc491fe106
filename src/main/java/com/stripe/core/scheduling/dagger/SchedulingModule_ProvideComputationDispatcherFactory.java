/*
 * Hands the computation CoroutineDispatcher from SchedulingModule to Dagger. The factory holds no
 * state, so create() returns one shared instance kept in InstanceHolder; get() and the static
 * provideComputationDispatcher() both ask the module singleton for the dispatcher, pass it to
 * a_2.p, and return it.
 */
package com.stripe.core.scheduling.dagger;

import androidx.databinding.a_2;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulingModule_ProvideComputationDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * The JVM runs this holder's static initializer only on first access, so INSTANCE is built
     * lazily when create() is first called rather than when the outer class loads.
     */
    public static final class InstanceHolder {
        private static final SchedulingModule_ProvideComputationDispatcherFactory INSTANCE = new SchedulingModule_ProvideComputationDispatcherFactory();

        private InstanceHolder() {}
    }

    public static SchedulingModule_ProvideComputationDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideComputationDispatcher() {
        CoroutineDispatcher dispatcher = SchedulingModule.INSTANCE.provideComputationDispatcher();
        a_2.p(dispatcher);
        return dispatcher;
    }

    @Override // javax.inject.Provider
    public CoroutineDispatcher get() {
        return provideComputationDispatcher();
    }
}
