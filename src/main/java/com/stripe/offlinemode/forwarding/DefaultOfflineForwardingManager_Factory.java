/*
 * Assembles DefaultOfflineForwardingManager from eight providers for the Dagger graph. get()
 * resolves seven of them to values and passes those, together with the NetworkStatus provider
 * itself, into newInstance. newInstance forwards everything positionally to the manager's
 * constructor. create() wires up the providers, while newInstance serves callers that already hold
 * the dependencies.
 */
package com.stripe.offlinemode.forwarding;

import kotlinx.coroutines.CoroutineDispatcher;

import com.stripe.offlinemode.OfflineRepository;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.stripeterminal.external.callable.OfflineListener;
import com.stripe.stripeterminal.external.models.NetworkStatus;

import kotlinx.coroutines.flow.Flow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOfflineForwardingManager_Factory implements Factory<DefaultOfflineForwardingManager> {
  private final Provider<OfflineForwardingApiClient> apiClientProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  /**
   * Supplies the connectivity signal as a Boolean Flow. get() passes along the Flow object itself,
   * and collecting it is left to the manager.
   */
  private final Provider<Flow<Boolean>> networkConnectivityFlowProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OfflineListener> listenerProvider;

  /**
   * Unlike the other seven fields, this provider is handed on to the manager unresolved rather
   * than read here.
   */
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  private final Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider;

  public DefaultOfflineForwardingManager_Factory(
      Provider<OfflineForwardingApiClient> apiClientProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Flow<Boolean>> networkConnectivityFlowProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<OfflineListener> listenerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.networkConnectivityFlowProvider = networkConnectivityFlowProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.listenerProvider = listenerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.offlineForwardingDelayCalculatorProvider = offlineForwardingDelayCalculatorProvider;
  }

  @Override
  public DefaultOfflineForwardingManager get() {
    // networkStatusProvider is passed without .get(), so the manager receives the Provider and can
    // ask for a NetworkStatus whenever it needs one, rather than holding a single value fixed at
    // construction. Each of the other seven providers is queried once per get() call, in parameter
    // order.
    return newInstance(apiClientProvider.get(), offlineRepositoryProvider.get(), networkConnectivityFlowProvider.get(), dispatcherProvider.get(), listenerProvider.get(), networkStatusProvider, offlineConfigHelperProvider.get(), offlineForwardingDelayCalculatorProvider.get());
  }

  public static DefaultOfflineForwardingManager_Factory create(
      Provider<OfflineForwardingApiClient> apiClientProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Flow<Boolean>> networkConnectivityFlowProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<OfflineListener> listenerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider) {
    return new DefaultOfflineForwardingManager_Factory(apiClientProvider, offlineRepositoryProvider, networkConnectivityFlowProvider, dispatcherProvider, listenerProvider, networkStatusProvider, offlineConfigHelperProvider, offlineForwardingDelayCalculatorProvider);
  }

  /**
   * This takes Provider<NetworkStatus> instead of NetworkStatus to match the manager constructor.
   * Changing that parameter type means changing this signature and get() together, or the code
   * will not compile.
   */
  public static DefaultOfflineForwardingManager newInstance(
      OfflineForwardingApiClient apiClient, OfflineRepository offlineRepository,
      Flow<Boolean> networkConnectivityFlow, CoroutineDispatcher dispatcher,
      OfflineListener listener, Provider<NetworkStatus> networkStatusProvider,
      OfflineConfigHelper offlineConfigHelper,
      OfflineForwardingDelayCalculator offlineForwardingDelayCalculator) {
    return new DefaultOfflineForwardingManager(apiClient, offlineRepository, networkConnectivityFlow, dispatcher, listener, networkStatusProvider, offlineConfigHelper, offlineForwardingDelayCalculator);
  }
}
