/*
 * Supplies the ReaderEventApi binding. get() resolves a CrpcClient and passes it to
 * provideReaderEventApi, which asks ArmadaModule.INSTANCE for the API built on that client. The
 * result goes to a_2.p and is then returned. The API type comes from the event-channel package,
 * yet the binding is obtained from ArmadaModule.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.event_channel.pub.api.ReaderEventApi;

import qr.Factory;

import us.Provider;

public final class ArmadaModule_ProvideReaderEventApiFactory implements Factory<ReaderEventApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideReaderEventApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ReaderEventApi get() {
    return provideReaderEventApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideReaderEventApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideReaderEventApiFactory(crpcClientProvider);
  }

  public static ReaderEventApi provideReaderEventApi(CrpcClient crpcClient) {
    ReaderEventApi readerEventApi = ArmadaModule.INSTANCE.provideReaderEventApi(crpcClient);
    androidx.databinding.a_2.p(readerEventApi);
    return readerEventApi;
  }
}
