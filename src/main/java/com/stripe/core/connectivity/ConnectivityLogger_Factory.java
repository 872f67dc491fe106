/*
 * Dagger factory that builds a ConnectivityLogger from a ConnectivityRepository, a
 * WifiConfigurationStore, an EventLogger and a CoroutineDispatcher. The constructor only stores
 * their providers. get() resolves each one at call time and forwards it to newInstance, which
 * invokes the ConnectivityLogger constructor. create() is the static entry point for wiring code,
 * and newInstance can be used alone when the values already exist.
 */
package com.stripe.core.connectivity;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.core.logging.EventLogger;

import dagger.Factory;

import inject.Provider;

public final class ConnectivityLogger_Factory implements Factory<ConnectivityLogger> {
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Supplies the dispatcher passed as the logger's io argument.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  public ConnectivityLogger_Factory(Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CoroutineDispatcher> ioProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.wifiConnectConfigurationStoreProvider = wifiConnectConfigurationStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ConnectivityLogger get() {
    // The providers are read in constructor order, and the four types all differ, so a misordered
    // argument fails to compile instead of wiring the wrong value.
    return newInstance(connectivityRepositoryProvider.get(), wifiConnectConfigurationStoreProvider.get(), eventLoggerProvider.get(), ioProvider.get());
  }

  public static ConnectivityLogger_Factory create(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CoroutineDispatcher> ioProvider) {
    return new ConnectivityLogger_Factory(connectivityRepositoryProvider, wifiConnectConfigurationStoreProvider, eventLoggerProvider, ioProvider);
  }

  public static ConnectivityLogger newInstance(
      ConnectivityRepository connectivityRepository,
      WifiConfigurationStore wifiConnectConfigurationStore, EventLogger eventLogger,
      CoroutineDispatcher io) {
    return new ConnectivityLogger(connectivityRepository, wifiConnectConfigurationStore, eventLogger, io);
  }
}
