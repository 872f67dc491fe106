/*
 * Builds RemoteReaderResourceRepository objects from a supplier of ProxyRemoteReaderController and
 * a supplier of TerminalStatusManager, both stored at construction. get reads the proxy controller
 * first, then the status manager, and passes them to newInstance, which calls the constructor.
 * create is a static route to the factory's constructor.
 */
package com.stripe.stripeterminal.resourcerepository;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.remotereadercontrollers.ProxyRemoteReaderController;

import qr.d_2;

import us.a_2;

public final class RemoteReaderResourceRepository_Factory implements d_2<RemoteReaderResourceRepository> {
  private final a_2<ProxyRemoteReaderController> proxyReaderControllerProvider;

  private final a_2<TerminalStatusManager> terminalStatusManagerProvider;

  public RemoteReaderResourceRepository_Factory(
      a_2<ProxyRemoteReaderController> proxyReaderControllerProvider,
      a_2<TerminalStatusManager> terminalStatusManagerProvider) {
    this.proxyReaderControllerProvider = proxyReaderControllerProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public RemoteReaderResourceRepository get() {
    // A new repository is built on each call and no result is kept, so repeated calls give
    // distinct repository objects.
    return newInstance(proxyReaderControllerProvider.get(), terminalStatusManagerProvider.get());
  }

  public static RemoteReaderResourceRepository_Factory create(
      a_2<ProxyRemoteReaderController> proxyReaderControllerProvider,
      a_2<TerminalStatusManager> terminalStatusManagerProvider) {
    return new RemoteReaderResourceRepository_Factory(proxyReaderControllerProvider, terminalStatusManagerProvider);
  }

  /**
   * Usable directly when both parts are already held, bypassing the suppliers.
   */
  public static RemoteReaderResourceRepository newInstance(
      ProxyRemoteReaderController proxyReaderController,
      TerminalStatusManager terminalStatusManager) {
    return new RemoteReaderResourceRepository(proxyReaderController, terminalStatusManager);
  }
}
