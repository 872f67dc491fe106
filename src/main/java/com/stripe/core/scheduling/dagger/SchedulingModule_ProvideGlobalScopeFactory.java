/*
 * Supplies the global scope, of type g0_2, from SchedulingModule to Dagger; create() returns the
 * one instance kept in InstanceHolder, and get() defers to provideGlobalScope(), which reads the
 * scope from the module singleton, passes it to a_2.p, and returns that same reference.
 */
package com.stripe.core.scheduling.dagger;

import androidx.databinding.a_2;

import aw.g0_2;

import dagger.internal.Factory;

public final class SchedulingModule_ProvideGlobalScopeFactory implements Factory<g0_2> {

    public static final class InstanceHolder {
        private static final SchedulingModule_ProvideGlobalScopeFactory INSTANCE = new SchedulingModule_ProvideGlobalScopeFactory();

        private InstanceHolder() {}
    }

    public static SchedulingModule_ProvideGlobalScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static g0_2 provideGlobalScope() {
        g0_2 scope = SchedulingModule.INSTANCE.provideGlobalScope();
        a_2.p(scope);
        return scope;
    }

    @Override // javax.inject.Provider
    public g0_2 get() {
        return provideGlobalScope();
    }
}
