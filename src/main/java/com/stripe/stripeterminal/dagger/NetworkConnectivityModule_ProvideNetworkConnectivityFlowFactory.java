/*
 * Exposes a Flow<Boolean> of network connectivity that NetworkConnectivityModule produces from a
 * NetworkConnectivityRepository. get resolves the repository from its provider and passes it, with
 * the stored module, to provideNetworkConnectivityFlow. That method runs the module method, passes
 * the flow to a_2.p and returns it.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.connectivity.NetworkConnectivityRepository;

import factory.Factory;

import flow.Flow;

import provider.Provider;

public final class NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory implements Factory<Flow<Boolean>> {
  private final NetworkConnectivityModule module;

  private final Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider;

  public NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    this.module = module;
    this.networkConnectivityRepositoryProvider = networkConnectivityRepositoryProvider;
  }

  public static NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory create(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    return new NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory(module, networkConnectivityRepositoryProvider);
  }

  public static Flow<Boolean> provideNetworkConnectivityFlow(
      NetworkConnectivityModule instance,
      NetworkConnectivityRepository networkConnectivityRepository) {
    Flow<Boolean> flow = instance.provideNetworkConnectivityFlow(networkConnectivityRepository);
    androidx.databinding.a_2.p(flow);
    return flow;
  }

  @Override
  public Flow<Boolean> get() {
    // get only obtains the Flow object and nothing here collects it, so reading connectivity
    // values is left to whoever consumes the returned flow.
    return provideNetworkConnectivityFlow(module, networkConnectivityRepositoryProvider.get());
  }
}
