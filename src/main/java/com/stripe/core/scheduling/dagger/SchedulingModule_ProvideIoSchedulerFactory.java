/*
 * Supplies the IO scheduler, of type e_2, from SchedulingModule to Dagger; create() returns the
 * one factory held in InstanceHolder, and get() calls provideIoScheduler(), which fetches the
 * value from the module singleton, passes it to a_2.p, and returns it.
 */
package com.stripe.core.scheduling.dagger;

import androidx.databinding.a_2;

import dagger.internal.Factory;

import tr.e_2;

public final class SchedulingModule_ProvideIoSchedulerFactory implements Factory<e_2> {

    public static final class InstanceHolder {
        private static final SchedulingModule_ProvideIoSchedulerFactory INSTANCE = new SchedulingModule_ProvideIoSchedulerFactory();

        private InstanceHolder() {}
    }

    public static SchedulingModule_ProvideIoSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static e_2 provideIoScheduler() {
        e_2 scheduler = SchedulingModule.INSTANCE.provideIoScheduler();
        a_2.p(scheduler);
        return scheduler;
    }

    @Override // javax.inject.Provider
    public e_2 get() {
        return provideIoScheduler();
    }
}
