/*
 * Supplies the CrpcClient.BaseUrlProvider for ArmadaModule from an EnvironmentProvider. get()
 * resolves the environment provider and passes it to provideServiceUrlProvider, which delegates to
 * ArmadaModule.INSTANCE. The module's result is passed to a_2.p and then returned.
 * GatorModule_ProvideServiceUrlProviderFactory has the same shape but asks GatorModule, so the two
 * URL providers come from different modules.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import qr.Factory;

import us.Provider;

public final class ArmadaModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public ArmadaModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static ArmadaModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new ArmadaModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider baseUrlProvider = ArmadaModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    androidx.databinding.a_2.p(baseUrlProvider);
    return baseUrlProvider;
  }
}
