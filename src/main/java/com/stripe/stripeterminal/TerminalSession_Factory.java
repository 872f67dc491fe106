/*
 * Assembles a TerminalSession from fourteen dependencies, each held behind its own provider. The
 * constructor and create only store those providers. get resolves them one after another in
 * constructor order and passes the results to newInstance, which calls the TerminalSession
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers. The argument lists of the constructor, create, get and newInstance all line up by
 * position. Adding or reordering a dependency therefore means changing all four together, plus the
 * matching field.
 */
package com.stripe.stripeterminal;

import com.stripe.core.stripeterminal.log.TraceManager;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.offlinemode.OfflineReaderSetup;
import com.stripe.offlinemode.helpers.OfflineSessionManager;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.connectivity.StripeConnectivityRepository;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.introspection.LocationServicesValidator;
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository;

import qr.Factory;

import us.Provider;

public final class TerminalSession_Factory implements Factory<TerminalSession> {
  private final Provider<Adapter> adapterProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LocationServicesValidator> locationValidatorProvider;

  /**
   * TerminalStatusManager is also the sole dependency of ReaderPlatformDeviceInfo_Factory in this
   * package; sharing depends on the provider passed in each place.
   */
  private final Provider<TerminalStatusManager> statusManagerProvider;

  /**
   * The connection token manager and the session token manager are separate types; they fill the
   * fifth and sixth constructor slots.
   */
  private final Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  private final Provider<ProxyResourceRepository> proxyResourceRepositoryProvider;

  private final Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Supplies the poller whose own factory takes a dispatcher and a Clock. It is resolved during
   * get, before the session constructor runs, so the poller exists before the session does.
   */
  private final Provider<ReaderBatteryInfoPoller> readerBatteryInfoPollerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  /**
   * Offline reader setup and the offline session manager are separate dependencies, passed twelfth
   * and thirteenth.
   */
  private final Provider<OfflineReaderSetup> offlineReaderSetupProvider;

  private final Provider<OfflineSessionManager> offlineSessionManagerProvider;

  private final Provider<StripeConnectivityRepository> stripeConnectivityRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the factory creates none of
   * the session's dependencies.
   */
  public TerminalSession_Factory(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ProxyResourceRepository> proxyResourceRepositoryProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ReaderBatteryInfoPoller> readerBatteryInfoPollerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider,
      Provider<OfflineSessionManager> offlineSessionManagerProvider,
      Provider<StripeConnectivityRepository> stripeConnectivityRepositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.apiClientProvider = apiClientProvider;
    this.locationValidatorProvider = locationValidatorProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.connectionTokenManagerProvider = connectionTokenManagerProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.proxyResourceRepositoryProvider = proxyResourceRepositoryProvider;
    this.chargeAttemptManagerProvider = chargeAttemptManagerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.readerBatteryInfoPollerProvider = readerBatteryInfoPollerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.offlineReaderSetupProvider = offlineReaderSetupProvider;
    this.offlineSessionManagerProvider = offlineSessionManagerProvider;
    this.stripeConnectivityRepositoryProvider = stripeConnectivityRepositoryProvider;
  }

  @Override
  public TerminalSession get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // any get throws, the later providers are not called and no session is built. When all
    // succeed, each call yields a new TerminalSession.
    return newInstance(adapterProvider.get(), apiClientProvider.get(), locationValidatorProvider.get(), statusManagerProvider.get(), connectionTokenManagerProvider.get(), sessionTokenManagerProvider.get(), proxyResourceRepositoryProvider.get(), chargeAttemptManagerProvider.get(), transactionRepositoryProvider.get(), readerBatteryInfoPollerProvider.get(), traceManagerProvider.get(), offlineReaderSetupProvider.get(), offlineSessionManagerProvider.get(), stripeConnectivityRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same fourteen providers in the same order.
   */
  public static TerminalSession_Factory create(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ProxyResourceRepository> proxyResourceRepositoryProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ReaderBatteryInfoPoller> readerBatteryInfoPollerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider,
      Provider<OfflineSessionManager> offlineSessionManagerProvider,
      Provider<StripeConnectivityRepository> stripeConnectivityRepositoryProvider) {
    return new TerminalSession_Factory(adapterProvider, apiClientProvider, locationValidatorProvider, statusManagerProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, proxyResourceRepositoryProvider, chargeAttemptManagerProvider, transactionRepositoryProvider, readerBatteryInfoPollerProvider, traceManagerProvider, offlineReaderSetupProvider, offlineSessionManagerProvider, stripeConnectivityRepositoryProvider);
  }

  /**
   * Takes resolved values rather than providers. Its parameter order sets the order get must
   * supply them in.
   */
  public static TerminalSession newInstance(Adapter adapter, ApiClient apiClient,
      LocationServicesValidator locationValidator, TerminalStatusManager statusManager,
      ConnectionTokenManager connectionTokenManager, SessionTokenManager sessionTokenManager,
      ProxyResourceRepository proxyResourceRepository, ChargeAttemptManager chargeAttemptManager,
      TransactionRepository transactionRepository, ReaderBatteryInfoPoller readerBatteryInfoPoller,
      TraceManager traceManager, OfflineReaderSetup offlineReaderSetup,
      OfflineSessionManager offlineSessionManager,
      StripeConnectivityRepository stripeConnectivityRepository) {
    // Passes the arguments through unchanged and in the same order, so the session receives
    // exactly these fourteen references.
    return new TerminalSession(adapter, apiClient, locationValidator, statusManager, connectionTokenManager, sessionTokenManager, proxyResourceRepository, chargeAttemptManager, transactionRepository, readerBatteryInfoPoller, traceManager, offlineReaderSetup, offlineSessionManager, stripeConnectivityRepository);
  }
}
