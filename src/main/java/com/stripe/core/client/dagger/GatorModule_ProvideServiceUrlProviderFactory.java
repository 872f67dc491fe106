/*
 * Supplies a CrpcClient.BaseUrlProvider from GatorModule, given an EnvironmentProvider. get()
 * resolves the environment provider on each call and hands it to provideServiceUrlProvider, which
 * delegates to GatorModule.INSTANCE and returns the result after passing it to a_2.p. The produced
 * type matches the serviceUrlProvider parameter of the CrpcClient factories in this package.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import qr.Factory;

import us.Provider;

public final class GatorModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public GatorModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static GatorModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new GatorModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider baseUrlProvider = GatorModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    androidx.databinding.a_2.p(baseUrlProvider);
    return baseUrlProvider;
  }
}
