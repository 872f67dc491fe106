/*
 * Dagger factory that supplies a VersionInfoPb built by the CrpcClientModule singleton from a
 * client type and a version name. get() resolves both providers and calls the static
 * provideVersionInfoPb, which delegates to the module and null-checks the result.
 */
package com.stripe.core.crpcclient.dagger;

import androidx.databinding.Preconditions;

import com.stripe.proto.model.common.VersionInfoPb;

import dagger.Factory;

import inject.Provider;

public final class CrpcClientModule_ProvideVersionInfoPbFactory implements Factory<VersionInfoPb> {
  private final Provider<VersionInfoPb.ClientType> clientTypeProvider;

  /**
   * Injected as a bare String, so which string arrives here depends on how the graph binds it.
   */
  private final Provider<String> versionNameProvider;

  public CrpcClientModule_ProvideVersionInfoPbFactory(
      Provider<VersionInfoPb.ClientType> clientTypeProvider, Provider<String> versionNameProvider) {
    this.clientTypeProvider = clientTypeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public VersionInfoPb get() {
    return provideVersionInfoPb(clientTypeProvider.get(), versionNameProvider.get());
  }

  public static CrpcClientModule_ProvideVersionInfoPbFactory create(
      Provider<VersionInfoPb.ClientType> clientTypeProvider, Provider<String> versionNameProvider) {
    return new CrpcClientModule_ProvideVersionInfoPbFactory(clientTypeProvider, versionNameProvider);
  }

  public static VersionInfoPb provideVersionInfoPb(VersionInfoPb.ClientType clientType, String versionName) {
    VersionInfoPb versionInfo = CrpcClientModule.INSTANCE.provideVersionInfoPb(clientType, versionName);
    // Rejects a null from the module before the value is handed out.
    Preconditions.checkNotNullFromProvides(versionInfo);
    return versionInfo;
  }
}
