/*
 * Builds DefaultOfflineForwardingApiClient instances for the Dagger graph. The factory keeps four
 * providers. On each get() it pulls one value from every provider, in constructor-argument order,
 * and hands them to newInstance, which calls the client's constructor directly. create() is what
 * the graph uses to wire in the providers, and newInstance lets a caller build a client from
 * values it already holds.
 */
package com.stripe.offlinemode.forwarding;

import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOfflineForwardingApiClient_Factory implements Factory<DefaultOfflineForwardingApiClient> {
  /**
   * The providers are stored unresolved, so none of these dependencies is requested until get()
   * runs.
   */
  private final Provider<OfflinePaymentService> offlinePaymentServiceProvider;

  private final Provider<OfflineConnectionService> offlineConnectionServiceProvider;

  private final Provider<ConnectionTokenProvider> connectionTokenProvider;

  private final Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider;

  public DefaultOfflineForwardingApiClient_Factory(
      Provider<OfflinePaymentService> offlinePaymentServiceProvider,
      Provider<OfflineConnectionService> offlineConnectionServiceProvider,
      Provider<ConnectionTokenProvider> connectionTokenProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider) {
    this.offlinePaymentServiceProvider = offlinePaymentServiceProvider;
    this.offlineConnectionServiceProvider = offlineConnectionServiceProvider;
    this.connectionTokenProvider = connectionTokenProvider;
    this.offlineForwardingDelayCalculatorProvider = offlineForwardingDelayCalculatorProvider;
  }

  @Override
  public DefaultOfflineForwardingApiClient get() {
    // Every provider is asked again on each call. Whether the services are shared between clients
    // or rebuilt per client depends on how those providers are bound, not on this factory.
    return newInstance(offlinePaymentServiceProvider.get(), offlineConnectionServiceProvider.get(), connectionTokenProvider.get(), offlineForwardingDelayCalculatorProvider.get());
  }

  public static DefaultOfflineForwardingApiClient_Factory create(
      Provider<OfflinePaymentService> offlinePaymentServiceProvider,
      Provider<OfflineConnectionService> offlineConnectionServiceProvider,
      Provider<ConnectionTokenProvider> connectionTokenProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider) {
    return new DefaultOfflineForwardingApiClient_Factory(offlinePaymentServiceProvider, offlineConnectionServiceProvider, connectionTokenProvider, offlineForwardingDelayCalculatorProvider);
  }

  /**
   * This bypasses the providers entirely. Arguments are passed positionally, so their order must
   * match the client constructor's parameter order.
   */
  public static DefaultOfflineForwardingApiClient newInstance(
      OfflinePaymentService offlinePaymentService, OfflineConnectionService offlineConnectionService,
      ConnectionTokenProvider connectionTokenProvider,
      OfflineForwardingDelayCalculator offlineForwardingDelayCalculator) {
    return new DefaultOfflineForwardingApiClient(offlinePaymentService, offlineConnectionService, connectionTokenProvider, offlineForwardingDelayCalculator);
  }
}
