/*
 * Dagger factory that builds a WifiConfigurationStore from an Android Context, resolving the
 * Context provider on each get() and passing it to newInstance, which calls the store's
 * constructor.
 */
package com.stripe.core.connectivity;

import android.content.Context;

import dagger.Factory;

import inject.Provider;

public final class WifiConfigurationStore_Factory implements Factory<WifiConfigurationStore> {
  private final Provider<Context> contextProvider;

  public WifiConfigurationStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiConfigurationStore get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the argument-free factories that share one
   * instance.
   */
  public static WifiConfigurationStore_Factory create(Provider<Context> contextProvider) {
    return new WifiConfigurationStore_Factory(contextProvider);
  }

  public static WifiConfigurationStore newInstance(Context context) {
    return new WifiConfigurationStore(context);
  }
}
