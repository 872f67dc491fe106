/*
 * Builds PlymouthRequestContextProvider objects from three injected providers. The constructor
 * only stores the providers. On each get call they are asked, in order, for a session token
 * manager, application information and a terminal status manager, and newInstance passes these
 * straight to the constructor. Callers that already hold the three dependencies can call
 * newInstance directly and skip the providers.
 */
package com.stripe.stripeterminal.crpc;

import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import factory.Factory;

import provider.Provider;

public final class PlymouthRequestContextProvider_Factory implements Factory<PlymouthRequestContextProvider> {
  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public PlymouthRequestContextProvider_Factory(
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  public static PlymouthRequestContextProvider_Factory create(
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new PlymouthRequestContextProvider_Factory(sessionTokenManagerProvider, appInfoProvider, terminalStatusManagerProvider);
  }

  /**
   * Creates a new PlymouthRequestContextProvider on every call with no caching, so any sharing of
   * one instance has to come from how callers use this factory.
   */
  public static PlymouthRequestContextProvider newInstance(SessionTokenManager sessionTokenManager,
      ApplicationInformation appInfo, TerminalStatusManager terminalStatusManager) {
    return new PlymouthRequestContextProvider(sessionTokenManager, appInfo, terminalStatusManager);
  }

  @Override
  public PlymouthRequestContextProvider get() {
    // Dependencies are fetched on each call, not at construction, so this factory can exist before
    // the providers are able to supply values.
    return newInstance(sessionTokenManagerProvider.get(), appInfoProvider.get(), terminalStatusManagerProvider.get());
  }
}
