/*
 * Provides a CustServiceManager by calling BbposManagementModule.provideCustServiceManager with a
 * Context taken from a provider. The Context is resolved on every get(), and each result passes
 * through checkNotNullFromProvides before it is returned.
 */
package com.stripe.core.bbpos.dagger;

import custservice.CustServiceManager;

import android.content.Context;

import androidx.databinding.Preconditions;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideCustServiceManagerFactory implements Factory<CustServiceManager> {
  private final BbposManagementModule module;

  private final Provider<Context> contextProvider;

  public BbposManagementModule_ProvideCustServiceManagerFactory(BbposManagementModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustServiceManager get() {
    return provideCustServiceManager(module, contextProvider.get());
  }

  public static BbposManagementModule_ProvideCustServiceManagerFactory create(
      BbposManagementModule module, Provider<Context> contextProvider) {
    return new BbposManagementModule_ProvideCustServiceManagerFactory(module, contextProvider);
  }

  public static CustServiceManager provideCustServiceManager(BbposManagementModule instance,
      Context context) {
    // The Context is the only input, so the manager the module builds depends solely on the module
    // instance and that Context.
    CustServiceManager manager = instance.provideCustServiceManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
