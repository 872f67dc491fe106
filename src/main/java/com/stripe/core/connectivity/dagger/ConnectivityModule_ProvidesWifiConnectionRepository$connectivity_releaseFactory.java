/*
 * Dagger factory that yields a WifiConnectionRepository built by the ConnectivityModule singleton
 * rather than by a constructor. It keeps providers for a Context, a WifiManager, a
 * WifiConfigurationStore and a CoroutineDispatcher. get() resolves all four and passes them to the
 * static providesWifiConnectionRepository$connectivity_release, which forwards them to the module
 * method and null-checks the result before returning it. create() builds the factory from the four
 * providers.
 */
package com.stripe.core.connectivity.dagger;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.databinding.Preconditions;

import coroutines.CoroutineDispatcher;

import com.stripe.core.connectivity.WifiConfigurationStore;
import com.stripe.core.connectivity.WifiConnectionRepository;

import dagger.Factory;

import inject.Provider;

public final class ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory implements Factory<WifiConnectionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WifiConfigurationStore> wifiConfigurationStoreProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory(
      Provider<Context> contextProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<WifiConfigurationStore> wifiConfigurationStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.wifiConfigurationStoreProvider = wifiConfigurationStoreProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public WifiConnectionRepository get() {
    // Each call resolves the four providers again and asks the module for a repository, so any
    // reuse depends on the module or on how the providers are bound.
    return providesWifiConnectionRepository$connectivity_release(contextProvider.get(), wifiManagerProvider.get(), wifiConfigurationStoreProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory create(
      Provider<Context> contextProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<WifiConfigurationStore> wifiConfigurationStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory(contextProvider, wifiManagerProvider, wifiConfigurationStoreProvider, coroutineDispatcherProvider);
  }

  public static WifiConnectionRepository providesWifiConnectionRepository$connectivity_release(
      Context context, WifiManager wifiManager, WifiConfigurationStore wifiConfigurationStore,
      CoroutineDispatcher coroutineDispatcher) {
    // The module chooses the concrete repository, and this method forwards the arguments unchanged
    // and in the same order.
    WifiConnectionRepository repository = ConnectivityModule.INSTANCE.providesWifiConnectionRepository$connectivity_release(context, wifiManager, wifiConfigurationStore, coroutineDispatcher);
    // A null from the module is caught here instead of reaching code that injects the repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
