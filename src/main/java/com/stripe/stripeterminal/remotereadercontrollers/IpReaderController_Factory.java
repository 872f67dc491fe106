/*
 * Builds IpReaderController objects from five suppliers held since construction: the API client, a
 * resolver for the JackRabbitApi service, the remote reader request context provider, the
 * JackRabbit request factory, and the d0_2 value passed as ioCoroutineDispatcher. get reads every
 * supplier once, in the order of the constructor's parameters, and hands the results to
 * newInstance. create is a static route to the constructor.
 */
package com.stripe.stripeterminal.remotereadercontrollers;

import aw.d0_2;

import com.stripe.core.crpcclient.CrpcServiceResolver;
import com.stripe.proto.api.sdk.JackRabbitApi;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider;

import qr.d_2;

import us.a_2;

public final class IpReaderController_Factory implements d_2<IpReaderController> {
  private final a_2<ApiClient> apiClientProvider;

  /**
   * Supplies a resolver typed to the JackRabbitApi service, which IpReaderController receives as
   * jackrabbitApiResolver.
   */
  private final a_2<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider;

  private final a_2<RemoteReaderRequestContextProvider> requestContextProvider;

  private final a_2<JackRabbitApiRequestFactory> apiRequestFactoryProvider;

  private final a_2<d0_2> ioCoroutineDispatcherProvider;

  public IpReaderController_Factory(a_2<ApiClient> apiClientProvider,
      a_2<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider,
      a_2<RemoteReaderRequestContextProvider> requestContextProvider,
      a_2<JackRabbitApiRequestFactory> apiRequestFactoryProvider,
      a_2<d0_2> ioCoroutineDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.jackrabbitApiResolverProvider = jackrabbitApiResolverProvider;
    this.requestContextProvider = requestContextProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public IpReaderController get() {
    // Each call builds a new controller. The suppliers are read left to right, so if one throws,
    // the build stops before the later suppliers are read.
    return newInstance(apiClientProvider.get(), jackrabbitApiResolverProvider.get(), requestContextProvider.get(), apiRequestFactoryProvider.get(), ioCoroutineDispatcherProvider.get());
  }

  public static IpReaderController_Factory create(a_2<ApiClient> apiClientProvider,
      a_2<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider,
      a_2<RemoteReaderRequestContextProvider> requestContextProvider,
      a_2<JackRabbitApiRequestFactory> apiRequestFactoryProvider,
      a_2<d0_2> ioCoroutineDispatcherProvider) {
    return new IpReaderController_Factory(apiClientProvider, jackrabbitApiResolverProvider, requestContextProvider, apiRequestFactoryProvider, ioCoroutineDispatcherProvider);
  }

  /**
   * Lets callers that already hold all five parts build a controller without any suppliers.
   */
  public static IpReaderController newInstance(ApiClient apiClient,
      CrpcServiceResolver<JackRabbitApi> jackrabbitApiResolver,
      RemoteReaderRequestContextProvider requestContextProvider,
      JackRabbitApiRequestFactory apiRequestFactory, d0_2 ioCoroutineDispatcher) {
    return new IpReaderController(apiClient, jackrabbitApiResolver, requestContextProvider, apiRequestFactory, ioCoroutineDispatcher);
  }
}
