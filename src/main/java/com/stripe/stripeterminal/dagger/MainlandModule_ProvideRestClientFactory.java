/*
 * Builds the RestClient by asking a MainlandModule instance to combine an HTTP client, a base URL
 * provider, an idempotency generator and a custom RestInterceptor. The four dependencies come from
 * providers stored at construction and are resolved only when get runs. They are then passed
 * through the static provideRestClient, which callers holding the module and dependencies can also
 * use directly.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.client.rest.MainlandIdempotencyGenerator;
import com.stripe.core.restclient.RestClient;
import com.stripe.core.restclient.RestInterceptor;

import factory.Factory;

import http.HttpClient;

import provider.Provider;

public final class MainlandModule_ProvideRestClientFactory implements Factory<RestClient> {
  private final MainlandModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RestClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<MainlandIdempotencyGenerator> idempotencyGeneratorProvider;

  private final Provider<RestInterceptor> customRestInterceptorProvider;

  public MainlandModule_ProvideRestClientFactory(MainlandModule module,
      Provider<HttpClient> httpClientProvider, Provider<RestClient.BaseUrlProvider> serviceUrlProvider,
      Provider<MainlandIdempotencyGenerator> idempotencyGeneratorProvider,
      Provider<RestInterceptor> customRestInterceptorProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.idempotencyGeneratorProvider = idempotencyGeneratorProvider;
    this.customRestInterceptorProvider = customRestInterceptorProvider;
  }

  public static MainlandModule_ProvideRestClientFactory create(MainlandModule module,
      Provider<HttpClient> httpClientProvider, Provider<RestClient.BaseUrlProvider> serviceUrlProvider,
      Provider<MainlandIdempotencyGenerator> idempotencyGeneratorProvider,
      Provider<RestInterceptor> customRestInterceptorProvider) {
    return new MainlandModule_ProvideRestClientFactory(module, httpClientProvider, serviceUrlProvider, idempotencyGeneratorProvider, customRestInterceptorProvider);
  }

  /**
   * Takes the module as an explicit argument, so the same code path serves get and any caller
   * holding its own MainlandModule and dependencies.
   */
  public static RestClient provideRestClient(MainlandModule instance, HttpClient httpClient,
      RestClient.BaseUrlProvider serviceUrlProvider, MainlandIdempotencyGenerator idempotencyGenerator,
      RestInterceptor customRestInterceptor) {
    RestClient client = instance.provideRestClient(httpClient, serviceUrlProvider, idempotencyGenerator, customRestInterceptor);
    // Runs a_2.p on the client before handing it out; the method returns the same reference that
    // MainlandModule built.
    androidx.databinding.a_2.p(client);
    return client;
  }

  @Override
  public RestClient get() {
    // All four providers are queried on each call. Whether this yields a shared client or a new
    // one depends on MainlandModule and the providers, not on this class.
    return provideRestClient(module, httpClientProvider.get(), serviceUrlProvider.get(), idempotencyGeneratorProvider.get(), customRestInterceptorProvider.get());
  }
}
