/*
 * Dagger factory that builds a ClientDeviceTypeParser from a BuildWrapper, fetching the wrapper
 * from its provider on each get() and passing it to newInstance, which calls the parser's
 * constructor.
 */
package com.stripe.core.device;

import dagger.Factory;

import javax.inject.Provider;

public final class ClientDeviceTypeParser_Factory implements Factory<ClientDeviceTypeParser> {
  private final Provider<BuildWrapper> buildWrapperProvider;

  public ClientDeviceTypeParser_Factory(Provider<BuildWrapper> buildWrapperProvider) {
    this.buildWrapperProvider = buildWrapperProvider;
  }

  @Override
  public ClientDeviceTypeParser get() {
    // Nothing is cached here, so each call yields a separate parser.
    return newInstance(buildWrapperProvider.get());
  }

  public static ClientDeviceTypeParser_Factory create(
      Provider<BuildWrapper> buildWrapperProvider) {
    return new ClientDeviceTypeParser_Factory(buildWrapperProvider);
  }

  public static ClientDeviceTypeParser newInstance(BuildWrapper buildWrapper) {
    return new ClientDeviceTypeParser(buildWrapper);
  }
}
