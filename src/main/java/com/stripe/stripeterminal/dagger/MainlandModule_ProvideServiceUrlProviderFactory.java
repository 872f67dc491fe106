/*
 * Obtains the RestClient.BaseUrlProvider from MainlandModule, giving it the EnvironmentProvider
 * supplied when get runs. The module is fixed at construction, while the environment provider is
 * resolved again on each get.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.environment.EnvironmentProvider;
import com.stripe.core.restclient.RestClient;

import factory.Factory;

import provider.Provider;

public final class MainlandModule_ProvideServiceUrlProviderFactory implements Factory<RestClient.BaseUrlProvider> {
  private final MainlandModule module;

  private final Provider<EnvironmentProvider> environmentProvider;

  public MainlandModule_ProvideServiceUrlProviderFactory(MainlandModule module,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  public static MainlandModule_ProvideServiceUrlProviderFactory create(MainlandModule module,
      Provider<EnvironmentProvider> environmentProvider) {
    return new MainlandModule_ProvideServiceUrlProviderFactory(module, environmentProvider);
  }

  public static RestClient.BaseUrlProvider provideServiceUrlProvider(MainlandModule instance,
      EnvironmentProvider environmentProvider) {
    RestClient.BaseUrlProvider baseUrlProvider = instance.provideServiceUrlProvider(environmentProvider);
    // The base URL provider passes through a_2.p and is then returned unchanged as the same
    // reference.
    androidx.databinding.a_2.p(baseUrlProvider);
    return baseUrlProvider;
  }

  @Override
  public RestClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(module, environmentProvider.get());
  }
}
