/*
 * Hands the computation scheduler, of type e_2, from SchedulingModule to Dagger with the same
 * stateless pattern: create() returns the single holder instance, and each get() calls
 * provideComputationScheduler(), which reads the value from the module singleton and passes it to
 * a_2.p before returning it.
 */
package com.stripe.core.scheduling.dagger;

import androidx.databinding.a_2;

import dagger.internal.Factory;

import tr.e_2;

public final class SchedulingModule_ProvideComputationSchedulerFactory implements Factory<e_2> {

    public static final class InstanceHolder {
        private static final SchedulingModule_ProvideComputationSchedulerFactory INSTANCE = new SchedulingModule_ProvideComputationSchedulerFactory();

        private InstanceHolder() {}
    }

    public static SchedulingModule_ProvideComputationSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static e_2 provideComputationScheduler() {
        e_2 scheduler = SchedulingModule.INSTANCE.provideComputationScheduler();
        a_2.p(scheduler);
        return scheduler;
    }

    @Override // javax.inject.Provider
    public e_2 get() {
        return provideComputationScheduler();
    }
}
