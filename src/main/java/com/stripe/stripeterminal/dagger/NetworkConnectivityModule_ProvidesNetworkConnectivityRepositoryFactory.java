/*
 * Turns the concrete DefaultNetworkConnectivityRepository into the NetworkConnectivityRepository
 * interface type through NetworkConnectivityModule. The default repository comes from a provider
 * that is resolved on each get, and the module decides what to return for the interface. The
 * connectivity flow and availability factories in this package take that interface type as their
 * input.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.connectivity.DefaultNetworkConnectivityRepository;
import com.stripe.stripeterminal.connectivity.NetworkConnectivityRepository;

import factory.Factory;

import provider.Provider;

public final class NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory implements Factory<NetworkConnectivityRepository> {
  private final NetworkConnectivityModule module;

  private final Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider;

  public NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory(
      NetworkConnectivityModule module,
      Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider) {
    this.module = module;
    this.defaultNetworkConnectivityRepositoryProvider = defaultNetworkConnectivityRepositoryProvider;
  }

  public static NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory create(
      NetworkConnectivityModule module,
      Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider) {
    return new NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory(module, defaultNetworkConnectivityRepositoryProvider);
  }

  /**
   * Whether the result is the argument itself or a different object is decided by
   * NetworkConnectivityModule.providesNetworkConnectivityRepository, not by this class.
   */
  public static NetworkConnectivityRepository providesNetworkConnectivityRepository(
      NetworkConnectivityModule instance,
      DefaultNetworkConnectivityRepository defaultNetworkConnectivityRepository) {
    NetworkConnectivityRepository repository = instance.providesNetworkConnectivityRepository(defaultNetworkConnectivityRepository);
    // The repository goes through a_2.p and is then returned as the same reference.
    androidx.databinding.a_2.p(repository);
    return repository;
  }

  @Override
  public NetworkConnectivityRepository get() {
    return providesNetworkConnectivityRepository(module, defaultNetworkConnectivityRepositoryProvider.get());
  }
}
