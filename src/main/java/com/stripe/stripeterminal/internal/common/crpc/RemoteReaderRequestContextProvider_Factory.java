/*
 * Builds RemoteReaderRequestContextProvider objects from two suppliers stored at construction, one
 * for application information and one for the terminal status manager. get reads both in that
 * order and hands them to newInstance, which calls the constructor. create is a static route to
 * this class's constructor.
 */
package com.stripe.stripeterminal.internal.common.crpc;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import qr.d_2;

import us.a_2;

public final class RemoteReaderRequestContextProvider_Factory implements d_2<RemoteReaderRequestContextProvider> {
  private final a_2<ApplicationInformation> appInfoProvider;

  private final a_2<TerminalStatusManager> terminalStatusManagerProvider;

  public RemoteReaderRequestContextProvider_Factory(
      a_2<ApplicationInformation> appInfoProvider,
      a_2<TerminalStatusManager> terminalStatusManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public RemoteReaderRequestContextProvider get() {
    // Nothing is cached: each call constructs a new provider, and any sharing of the two arguments
    // is up to their suppliers.
    return newInstance(appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static RemoteReaderRequestContextProvider_Factory create(
      a_2<ApplicationInformation> appInfoProvider,
      a_2<TerminalStatusManager> terminalStatusManagerProvider) {
    return new RemoteReaderRequestContextProvider_Factory(appInfoProvider, terminalStatusManagerProvider);
  }

  public static RemoteReaderRequestContextProvider newInstance(ApplicationInformation appInfo,
      TerminalStatusManager terminalStatusManager) {
    return new RemoteReaderRequestContextProvider(appInfo, terminalStatusManager);
  }
}
