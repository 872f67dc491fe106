/*
 * Builds ArmadaMonitor objects from four injected providers held in final fields. Each get()
 * resolves the update client, the device-info repository and the configuration handler, then
 * constructs a new ArmadaMonitor through newInstance. The Reader is passed as its provider rather
 * than as a resolved value, so no Reader is requested while the monitor is being built.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;

import qr.Factory;

import us.Provider;

public final class ArmadaMonitor_Factory implements Factory<ArmadaMonitor> {
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<Reader> readerProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public ArmadaMonitor_Factory(Provider<UpdateClient> updateClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<Reader> readerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.updateClientProvider = updateClientProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.readerProvider = readerProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  public static ArmadaMonitor_Factory create(Provider<UpdateClient> updateClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<Reader> readerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new ArmadaMonitor_Factory(updateClientProvider, deviceInfoRepositoryProvider, readerProvider, configurationHandlerProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this directly instead of the factory.
   * The reader must still be given as a Provider, and this method never calls its get().
   */
  public static ArmadaMonitor newInstance(UpdateClient updateClient,
      DeviceInfoRepository deviceInfoRepository, Provider<Reader> readerProvider,
      ConfigurationHandler configurationHandler) {
    return new ArmadaMonitor(updateClient, deviceInfoRepository, readerProvider, configurationHandler);
  }

  @Override
  public ArmadaMonitor get() {
    return newInstance(updateClientProvider.get(), deviceInfoRepositoryProvider.get(), readerProvider, configurationHandlerProvider.get());
  }
}
