/*
 * Supplies the GatorApi binding. Each get() resolves a CrpcClient from its provider and passes it
 * to provideGatorApi. That method calls GatorModule.INSTANCE.provideGatorApi with the client,
 * passes the result to a_2.p, and returns it. Callers that already hold a client can use the
 * static method directly.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.gator.GatorApi;

import qr.Factory;

import us.Provider;

public final class GatorModule_ProvideGatorApiFactory implements Factory<GatorApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public GatorModule_ProvideGatorApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public GatorApi get() {
    return provideGatorApi(crpcClientProvider.get());
  }

  public static GatorModule_ProvideGatorApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new GatorModule_ProvideGatorApiFactory(crpcClientProvider);
  }

  public static GatorApi provideGatorApi(CrpcClient crpcClient) {
    GatorApi gatorApi = GatorModule.INSTANCE.provideGatorApi(crpcClient);
    androidx.databinding.a_2.p(gatorApi);
    return gatorApi;
  }
}
