/*
 * Supplies a StateFlow<NetworkStatus> derived from a StripeConnectivityRepository. It holds no
 * module instance, because the static provideStripeNetworkStatusFlow calls
 * OfflineConnectivityModule.Companion directly. Construction therefore needs only the repository
 * provider, which is resolved on each get.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.connectivity.StripeConnectivityRepository;
import com.stripe.stripeterminal.external.models.NetworkStatus;

import factory.Factory;

import flow.StateFlow;

import provider.Provider;

public final class OfflineConnectivityModule_Companion_ProvideStripeNetworkStatusFlowFactory implements Factory<StateFlow<NetworkStatus>> {
  private final Provider<StripeConnectivityRepository> stripeConnectivityRepositoryProvider;

  public OfflineConnectivityModule_Companion_ProvideStripeNetworkStatusFlowFactory(
      Provider<StripeConnectivityRepository> stripeConnectivityRepositoryProvider) {
    this.stripeConnectivityRepositoryProvider = stripeConnectivityRepositoryProvider;
  }

  public static OfflineConnectivityModule_Companion_ProvideStripeNetworkStatusFlowFactory create(
      Provider<StripeConnectivityRepository> stripeConnectivityRepositoryProvider) {
    return new OfflineConnectivityModule_Companion_ProvideStripeNetworkStatusFlowFactory(stripeConnectivityRepositoryProvider);
  }

  public static StateFlow<NetworkStatus> provideStripeNetworkStatusFlow(
      StripeConnectivityRepository stripeConnectivityRepository) {
    // The call goes through the Companion object, so no OfflineConnectivityModule instance is
    // needed; the flow then passes through a_2.p and is returned as is.
    StateFlow<NetworkStatus> statusFlow = OfflineConnectivityModule.Companion.provideStripeNetworkStatusFlow(stripeConnectivityRepository);
    androidx.databinding.a_2.p(statusFlow);
    return statusFlow;
  }

  @Override
  public StateFlow<NetworkStatus> get() {
    return provideStripeNetworkStatusFlow(stripeConnectivityRepositoryProvider.get());
  }
}
