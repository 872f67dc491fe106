/*
 * Builds the Terminal object from a terminal listener proxy, a TerminalSession, a
 * ConnectionTokenManager and an offline listener proxy. get resolves the four providers left to
 * right and passes the values to newInstance, which calls the Terminal constructor. create and the
 * public constructor only store the providers. A ConnectionTokenManager reaches Terminal directly
 * here and also as one of TerminalSession's constructor arguments. Whether both are the same
 * object depends on how the two providers are scoped.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener;
import com.stripe.stripeterminal.internal.common.callable.ProxyTerminalListener;

import qr.Factory;

import us.Provider;

public final class Terminal_Factory implements Factory<Terminal> {
  private final Provider<ProxyTerminalListener> proxyTerminalListenerProvider;

  private final Provider<TerminalSession> terminalSessionProvider;

  private final Provider<ConnectionTokenManager> tokenManagerProvider;

  private final Provider<ProxyOfflineListener> proxyOfflineListenerProvider;

  public Terminal_Factory(Provider<ProxyTerminalListener> proxyTerminalListenerProvider,
      Provider<TerminalSession> terminalSessionProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider,
      Provider<ProxyOfflineListener> proxyOfflineListenerProvider) {
    this.proxyTerminalListenerProvider = proxyTerminalListenerProvider;
    this.terminalSessionProvider = terminalSessionProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.proxyOfflineListenerProvider = proxyOfflineListenerProvider;
  }

  @Override
  public Terminal get() {
    // If a provider throws, the later ones are not asked and no Terminal is created; otherwise
    // each call constructs a new Terminal.
    return newInstance(proxyTerminalListenerProvider.get(), terminalSessionProvider.get(), tokenManagerProvider.get(), proxyOfflineListenerProvider.get());
  }

  public static Terminal_Factory create(
      Provider<ProxyTerminalListener> proxyTerminalListenerProvider,
      Provider<TerminalSession> terminalSessionProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider,
      Provider<ProxyOfflineListener> proxyOfflineListenerProvider) {
    return new Terminal_Factory(proxyTerminalListenerProvider, terminalSessionProvider, tokenManagerProvider, proxyOfflineListenerProvider);
  }

  public static Terminal newInstance(ProxyTerminalListener proxyTerminalListener,
      TerminalSession terminalSession, ConnectionTokenManager tokenManager,
      ProxyOfflineListener proxyOfflineListener) {
    return new Terminal(proxyTerminalListener, terminalSession, tokenManager, proxyOfflineListener);
  }
}
