/*
 * Supplies the NoisyExceptionFilter built by CrashHandlingModule.INSTANCE. The factory needs no
 * inputs, so create() hands out one shared instance, and get() asks the module for a filter on
 * each call.
 */
package com.stripe.core.logging.dagger;

import androidx.databinding.a_2;

import com.stripe.core.logging.NoisyExceptionFilter;

import qr.d_2;

public final class CrashHandlingModule_ProvideNoisyExceptionFilterFactory implements d_2<NoisyExceptionFilter> {

    /**
     * Java initializes this holder only when create() first reads INSTANCE, so the factory is
     * constructed lazily and once, without explicit locking.
     */
    public static final class InstanceHolder {
        private static final CrashHandlingModule_ProvideNoisyExceptionFilterFactory INSTANCE = new CrashHandlingModule_ProvideNoisyExceptionFilterFactory();

        private InstanceHolder() {
        }
    }

    public static CrashHandlingModule_ProvideNoisyExceptionFilterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoisyExceptionFilter provideNoisyExceptionFilter() {
        NoisyExceptionFilter filter = CrashHandlingModule.INSTANCE.provideNoisyExceptionFilter();
        a_2.p(filter);
        return filter;
    }

    @Override
    public NoisyExceptionFilter get() {
        return provideNoisyExceptionFilter();
    }
}
