/*
 * Supplies a CrpcClient through WardenModule from four inputs: an HttpClient, a
 * CrpcClient.BaseUrlProvider, a CrpcClient.CrpcRequestContextProvider and a CustomCrpcInterceptor
 * used for trace logging. Each get() resolves the four providers in that order and passes them to
 * provideCrpcClient. That method asks WardenModule.INSTANCE for the client and returns it after
 * passing it to a_2.p. The shape matches ArmadaModule_ProvideCrpcClientFactory; only the module
 * consulted differs.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.crpcclient.CustomCrpcInterceptor;

import qr.Factory;

import qw.HttpClient;

import us.Provider;

public final class WardenModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  /**
   * The HttpClient type also has its own factory, HttpClientModule_ProvideHttpClientFactory, whose
   * create() returns a shared instance needing no providers.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public WardenModule_ProvideCrpcClientFactory(Provider<HttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.crpcRequestContextProvider = crpcRequestContextProvider;
    this.traceLoggingInterceptorProvider = traceLoggingInterceptorProvider;
  }

  @Override
  public CrpcClient get() {
    // Every call resolves all four providers again. The argument order must line up with
    // provideCrpcClient's parameters: client, base URL provider, request-context provider,
    // interceptor.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static WardenModule_ProvideCrpcClientFactory create(
      Provider<HttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new WardenModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider);
  }

  /**
   * Static path for callers that already hold all four values. It skips the providers and goes
   * straight to WardenModule.
   */
  public static CrpcClient provideCrpcClient(HttpClient httpClient,
      CrpcClient.BaseUrlProvider serviceUrl, CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor) {
    CrpcClient crpcClient = WardenModule.INSTANCE.provideCrpcClient(httpClient, serviceUrl, crpcRequestContextProvider, traceLoggingInterceptor);
    androidx.databinding.a_2.p(crpcClient);
    return crpcClient;
  }
}
