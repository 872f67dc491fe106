/*
 * Supplies the ArmadaApi binding. get() resolves a CrpcClient from the provider and passes it to
 * provideArmadaApi. That method calls the ArmadaModule method of the same name and returns its
 * result after handing it to a_2.p.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import qr.Factory;

import us.Provider;

public final class ArmadaModule_ProvideArmadaApiFactory implements Factory<ArmadaApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideArmadaApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ArmadaApi get() {
    return provideArmadaApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideArmadaApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideArmadaApiFactory(crpcClientProvider);
  }

  public static ArmadaApi provideArmadaApi(CrpcClient crpcClient) {
    // The module is reached through its static INSTANCE field, so this factory holds no module
    // reference of its own.
    ArmadaApi armadaApi = ArmadaModule.INSTANCE.provideArmadaApi(crpcClient);
    androidx.databinding.a_2.p(armadaApi);
    return armadaApi;
  }
}
