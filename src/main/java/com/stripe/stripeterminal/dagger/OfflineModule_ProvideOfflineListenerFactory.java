/*
 * Returns the OfflineListener obtained from a given OfflineModule. It needs no providers: get
 * calls the module's provideOfflineListener, passes the listener to a_2.p and returns that same
 * listener.
 */
package com.stripe.stripeterminal.dagger;

import androidx.databinding.a_2;

import com.stripe.stripeterminal.external.callable.OfflineListener;

import factory.Factory;

public final class OfflineModule_ProvideOfflineListenerFactory implements Factory<OfflineListener> {
  private final OfflineModule module;

  public OfflineModule_ProvideOfflineListenerFactory(OfflineModule module) {
    this.module = module;
  }

  public static OfflineModule_ProvideOfflineListenerFactory create(OfflineModule module) {
    return new OfflineModule_ProvideOfflineListenerFactory(module);
  }

  public static OfflineListener provideOfflineListener(OfflineModule instance) {
    OfflineListener listener = instance.provideOfflineListener();
    a_2.p(listener);
    return listener;
  }

  @Override
  public OfflineListener get() {
    return provideOfflineListener(module);
  }
}
