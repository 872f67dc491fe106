/*
 * Wraps a set of HealthMetricListener objects into a HealthMetricListenersProvider via
 * HealthMetricListenersModule.INSTANCE. The set is read from the stored source each time get()
 * runs, so each provider is built from whatever set that source returns at that moment. An empty
 * set is passed through as is, with no check here. The static method lets callers supply a set
 * directly.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.logging.HealthMetricListener;
import com.stripe.core.logging.HealthMetricListenersProvider;

import java.util.Set;

import qr.d_2;

import us.a_2;

public final class HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory implements d_2<HealthMetricListenersProvider> {
    private final a_2<Set<HealthMetricListener>> healthMetricListenersProvider;

    public HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory(a_2<Set<HealthMetricListener>> provider) {
        this.healthMetricListenersProvider = provider;
    }

    public static HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory create(a_2<Set<HealthMetricListener>> provider) {
        return new HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory(provider);
    }

    public static HealthMetricListenersProvider provideHealthMetricListenersProvider(Set<HealthMetricListener> set) {
        HealthMetricListenersProvider provider = HealthMetricListenersModule.INSTANCE.provideHealthMetricListenersProvider(set);
        androidx.databinding.a_2.p(provider);
        return provider;
    }

    @Override
    public HealthMetricListenersProvider get() {
        return provideHealthMetricListenersProvider(this.healthMetricListenersProvider.get());
    }
}
