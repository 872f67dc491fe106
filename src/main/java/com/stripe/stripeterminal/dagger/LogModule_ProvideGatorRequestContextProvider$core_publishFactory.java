/*
 * Produces the CrpcClient.CrpcRequestContextProvider for Gator requests by handing a session token
 * manager, application information and a terminal status manager to the LogModule singleton. get
 * resolves the three providers and forwards them to the static
 * provideGatorRequestContextProvider$core_publish. That method calls LogModule.INSTANCE, passes
 * the result to a_2.p and returns that same reference. The class keeps no module field because
 * LogModule is reached through its static INSTANCE.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import androidx.databinding.a_2;

import factory.Factory;

import provider.Provider;

public final class LogModule_ProvideGatorRequestContextProvider$core_publishFactory implements Factory<CrpcClient.CrpcRequestContextProvider> {
  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public LogModule_ProvideGatorRequestContextProvider$core_publishFactory(
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  public static LogModule_ProvideGatorRequestContextProvider$core_publishFactory create(
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new LogModule_ProvideGatorRequestContextProvider$core_publishFactory(sessionTokenManagerProvider, appInfoProvider, terminalStatusManagerProvider);
  }

  @Override
  public CrpcClient.CrpcRequestContextProvider get() {
    // The three providers are resolved in declaration order on every call, so each get asks all of
    // them again.
    return provideGatorRequestContextProvider$core_publish(sessionTokenManagerProvider.get(), appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static CrpcClient.CrpcRequestContextProvider provideGatorRequestContextProvider$core_publish(
      SessionTokenManager sessionTokenManager, ApplicationInformation appInfo,
      TerminalStatusManager terminalStatusManager) {
    CrpcClient.CrpcRequestContextProvider provider = LogModule.INSTANCE.provideGatorRequestContextProvider$core_publish(sessionTokenManager, appInfo, terminalStatusManager);
    // The value from LogModule goes through a_2.p before it is returned, and the reference
    // returned is the one LogModule produced, not a replacement.
    a_2.p(provider);
    return provider;
  }
}
