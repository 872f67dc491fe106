/*
 * Dagger factory that supplies a CrpcClient.BaseUrlProvider: get() takes an EnvironmentProvider
 * from its provider and hands it to the static provideWireServiceUrlProvider, which delegates to
 * the WardenModule singleton and null-checks the result before returning it.
 */
package com.stripe.core.client.dagger;

import androidx.databinding.Preconditions;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.Factory;

import inject.Provider;

public final class WardenModule_ProvideWireServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public WardenModule_ProvideWireServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // Each call asks the provider again; whether that yields the same EnvironmentProvider depends
    // on how it is bound.
    return provideWireServiceUrlProvider(environmentProvider.get());
  }

  public static WardenModule_ProvideWireServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new WardenModule_ProvideWireServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideWireServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider baseUrlProvider = WardenModule.INSTANCE.provideWireServiceUrlProvider(environmentProvider);
    // The module's result passes through this null check before it reaches get() or any direct
    // caller.
    Preconditions.checkNotNullFromProvides(baseUrlProvider);
    return baseUrlProvider;
  }
}
