/*
 * Supplies a CrpcClient through ArmadaModule from four inputs: an HttpClient, a base URL provider,
 * a request-context provider and a trace-logging interceptor. Each get() resolves all four
 * providers in that order and passes them to provideCrpcClient. That method delegates to
 * ArmadaModule.INSTANCE and returns the module's client after passing it to a_2.p. The
 * ArmadaModule API factories in this package each take a Provider<CrpcClient>, the type this
 * factory produces.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.crpcclient.CustomCrpcInterceptor;

import qr.Factory;

import qw.HttpClient;

import us.Provider;

public final class ArmadaModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  private final Provider<HttpClient> httpClientProvider;

  /**
   * Yields a CrpcClient.BaseUrlProvider. ArmadaModule_ProvideServiceUrlProviderFactory produces
   * that same type from an EnvironmentProvider.
   */
  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public ArmadaModule_ProvideCrpcClientFactory(Provider<HttpClient> httpClientProvider,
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
    // All four providers are resolved on every call, before the module is consulted. The argument
    // order must match provideCrpcClient's parameters. serviceUrl and crpcRequestContextProvider
    // are distinct nested CrpcClient types, so a swap would not compile.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static ArmadaModule_ProvideCrpcClientFactory create(
      Provider<HttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new ArmadaModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider);
  }

  /**
   * serviceUrl is a BaseUrlProvider object, not a URL string, and this method passes it straight
   * to the module.
   */
  public static CrpcClient provideCrpcClient(HttpClient httpClient,
      CrpcClient.BaseUrlProvider serviceUrl, CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor) {
    CrpcClient crpcClient = ArmadaModule.INSTANCE.provideCrpcClient(httpClient, serviceUrl, crpcRequestContextProvider, traceLoggingInterceptor);
    androidx.databinding.a_2.p(crpcClient);
    return crpcClient;
  }
}
