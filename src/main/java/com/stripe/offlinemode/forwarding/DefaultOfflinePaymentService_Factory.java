/*
 * Creates DefaultOfflinePaymentService from a Moshi instance, an OkHttpClient and a base-URL
 * provider supplied through Dagger. get() resolves the three providers and passes their values
 * through newInstance to the service constructor. create() only stores the providers and resolves
 * nothing.
 */
package com.stripe.offlinemode.forwarding;

import com.stripe.core.restclient.RestClient;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DefaultOfflinePaymentService_Factory implements Factory<DefaultOfflinePaymentService> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RestClient.BaseUrlProvider> baseUrlProvider;

  public DefaultOfflinePaymentService_Factory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider, Provider<RestClient.BaseUrlProvider> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DefaultOfflinePaymentService get() {
    // A new service is built on every call. The Moshi and OkHttpClient it receives are shared only
    // if their providers return shared instances.
    return newInstance(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  public static DefaultOfflinePaymentService_Factory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider, Provider<RestClient.BaseUrlProvider> baseUrlProvider) {
    return new DefaultOfflinePaymentService_Factory(moshiProvider, clientProvider, baseUrlProvider);
  }

  public static DefaultOfflinePaymentService newInstance(Moshi moshi,
      OkHttpClient client, RestClient.BaseUrlProvider baseUrlProvider) {
    return new DefaultOfflinePaymentService(moshi, client, baseUrlProvider);
  }
}
