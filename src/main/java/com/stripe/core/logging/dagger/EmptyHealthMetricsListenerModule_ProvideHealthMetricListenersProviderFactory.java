/*
 * Supplies the HealthMetricListenersProvider from EmptyHealthMetricsListenerModule.INSTANCE, which
 * takes no arguments. create() returns the single factory held in InstanceHolder. get() asks the
 * module again on each call and keeps no cached result in this class.
 */
package com.stripe.core.logging.dagger;

import androidx.databinding.a_2;

import com.stripe.core.logging.HealthMetricListenersProvider;

import qr.d_2;

public final class EmptyHealthMetricsListenerModule_ProvideHealthMetricListenersProviderFactory implements d_2<HealthMetricListenersProvider> {

    /**
     * Class initialization of this nested holder runs on first access, so the shared factory is
     * created lazily and at most once.
     */
    public static final class InstanceHolder {
        private static final EmptyHealthMetricsListenerModule_ProvideHealthMetricListenersProviderFactory INSTANCE = new EmptyHealthMetricsListenerModule_ProvideHealthMetricListenersProviderFactory();

        private InstanceHolder() {
        }
    }

    public static EmptyHealthMetricsListenerModule_ProvideHealthMetricListenersProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HealthMetricListenersProvider provideHealthMetricListenersProvider() {
        HealthMetricListenersProvider provider = EmptyHealthMetricsListenerModule.INSTANCE.provideHealthMetricListenersProvider();
        a_2.p(provider);
        return provider;
    }

    @Override
    public HealthMetricListenersProvider get() {
        return provideHealthMetricListenersProvider();
    }
}
