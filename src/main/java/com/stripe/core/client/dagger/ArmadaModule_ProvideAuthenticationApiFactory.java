/*
 * Supplies the AuthenticationApi binding from a CrpcClient. get() asks the provider for a client
 * on each call and routes it through the static provideAuthenticationApi. That method calls
 * ArmadaModule.INSTANCE.provideAuthenticationApi, passes the result to a_2.p, and returns the same
 * object. The static method can also be called directly when a client is already in hand.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi;

import qr.Factory;

import us.Provider;

public final class ArmadaModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideAuthenticationApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideAuthenticationApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideAuthenticationApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideAuthenticationApiFactory(crpcClientProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(CrpcClient crpcClient) {
    AuthenticationApi authenticationApi = ArmadaModule.INSTANCE.provideAuthenticationApi(crpcClient);
    androidx.databinding.a_2.p(authenticationApi);
    return authenticationApi;
  }
}
