/*
 * Supplies the WardenApi binding. get() resolves a CrpcClient and passes it to provideWardenApi,
 * which calls WardenModule.INSTANCE.provideWardenApi with it. The result goes to a_2.p and is then
 * returned. The expected client is of the type that WardenModule_ProvideCrpcClientFactory
 * produces.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.warden.WardenApi;

import qr.Factory;

import us.Provider;

public final class WardenModule_ProvideWardenApiFactory implements Factory<WardenApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public WardenModule_ProvideWardenApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public WardenApi get() {
    return provideWardenApi(crpcClientProvider.get());
  }

  public static WardenModule_ProvideWardenApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new WardenModule_ProvideWardenApiFactory(crpcClientProvider);
  }

  public static WardenApi provideWardenApi(CrpcClient crpcClient) {
    WardenApi wardenApi = WardenModule.INSTANCE.provideWardenApi(crpcClient);
    androidx.databinding.a_2.p(wardenApi);
    return wardenApi;
  }
}
