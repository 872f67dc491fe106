/*
 * Exposes the module's ReaderUpdateListener binding: get() resolves a ReactiveReaderUpdateListener
 * and passes it to ReaderUpdateModule.INSTANCE, and the result is checked for null before it is
 * returned.
 */
package com.stripe.core.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;

import inject.Factory;

import provision.Provider;

public final class ReaderUpdateModule_ProvideReaderUpdateListenerFactory implements Factory<ReaderUpdateListener> {
    private final Provider<ReactiveReaderUpdateListener> listenerProvider;

    public ReaderUpdateModule_ProvideReaderUpdateListenerFactory(Provider<ReactiveReaderUpdateListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static ReaderUpdateModule_ProvideReaderUpdateListenerFactory create(Provider<ReactiveReaderUpdateListener> listenerProvider) {
        return new ReaderUpdateModule_ProvideReaderUpdateListenerFactory(listenerProvider);
    }

    /**
     * The module is reached through its static INSTANCE, so unlike factories for instance-based
     * modules this one keeps no module field and needs only the listener provider.
     */
    public static ReaderUpdateListener provideReaderUpdateListener(ReactiveReaderUpdateListener reactiveReaderUpdateListener) {
        ReaderUpdateListener listener = ReaderUpdateModule.INSTANCE.provideReaderUpdateListener(reactiveReaderUpdateListener);
        androidx.databinding.ProvisionChecks.checkNotNull(listener);
        return listener;
    }

    @Override // provision.Provider
    public ReaderUpdateListener get() {
        return provideReaderUpdateListener(this.listenerProvider.get());
    }
}
