/*
 * Reports whether the network is available as a single Boolean that NetworkConnectivityModule
 * computes from a NetworkConnectivityRepository. Unlike the flow factory, each get call yields one
 * snapshot value rather than a stream.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.connectivity.NetworkConnectivityRepository;

import factory.Factory;

import provider.Provider;

public final class NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory implements Factory<Boolean> {
  private final NetworkConnectivityModule module;

  private final Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider;

  public NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    this.module = module;
    this.networkConnectivityRepositoryProvider = networkConnectivityRepositoryProvider;
  }

  public static NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory create(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    return new NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory(module, networkConnectivityRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, so this method can never yield null; get autoboxes the value to
   * Boolean to satisfy Factory<Boolean>.
   */
  public static boolean providesIsNetworkAvailable(NetworkConnectivityModule instance,
      NetworkConnectivityRepository networkConnectivityRepository) {
    return instance.providesIsNetworkAvailable(networkConnectivityRepository);
  }

  @Override
  public Boolean get() {
    // A Boolean obtained here does not change afterwards, so code that needs a later connectivity
    // state must call get again.
    return providesIsNetworkAvailable(module, networkConnectivityRepositoryProvider.get());
  }
}
