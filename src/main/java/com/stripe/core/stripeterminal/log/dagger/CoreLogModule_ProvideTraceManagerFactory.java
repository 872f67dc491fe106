/*
 * Supplies a TraceManager from CoreLogModule.INSTANCE with no inputs, using one shared factory
 * object held by a lazily initialized nested class.
 */
package com.stripe.core.stripeterminal.log.dagger;

import androidx.databinding.a_2;

import com.stripe.core.stripeterminal.log.TraceManager;

import qr.d_2;

public final class CoreLogModule_ProvideTraceManagerFactory implements d_2<TraceManager> {

    public static final class InstanceHolder {
        private static final CoreLogModule_ProvideTraceManagerFactory INSTANCE = new CoreLogModule_ProvideTraceManagerFactory();

        private InstanceHolder() {
        }
    }

    /**
     * Always returns the single holder instance. No new factory object is created per call.
     */
    public static CoreLogModule_ProvideTraceManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TraceManager provideTraceManager() {
        TraceManager provideTraceManager = CoreLogModule.INSTANCE.provideTraceManager();
        a_2.p(provideTraceManager);
        return provideTraceManager;
    }

    @Override
    public TraceManager get() {
        // Asks the module on each call. Whether the same TraceManager is returned every time
        // depends on CoreLogModule.provideTraceManager.
        return provideTraceManager();
    }
}
