/*
 * Builds ConnectionTokenManager instances from three providers: a ConnectionTokenProvider, a
 * Callback2 producing Long values and an ExecutorService. get resolves all three in constructor
 * order and hands them to newInstance, which calls the constructor. create and the public
 * constructor both just store the providers.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;

import java.util.concurrent.ExecutorService;

import ht.Callback2;

import qr.Factory;

import us.Provider;

public final class ConnectionTokenManager_Factory implements Factory<ConnectionTokenManager> {
  private final Provider<ConnectionTokenProvider> tokenProvider;

  /**
   * Typed only as Callback2<Long>; the manager receives the resolved value as its second
   * constructor argument.
   */
  private final Provider<Callback2<Long>> epochProvider;

  private final Provider<ExecutorService> executorProvider;

  public ConnectionTokenManager_Factory(Provider<ConnectionTokenProvider> tokenProvider,
      Provider<Callback2<Long>> epochProvider, Provider<ExecutorService> executorProvider) {
    this.tokenProvider = tokenProvider;
    this.epochProvider = epochProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ConnectionTokenManager get() {
    return newInstance(tokenProvider.get(), epochProvider.get(), executorProvider.get());
  }

  public static ConnectionTokenManager_Factory create(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Callback2<Long>> epochProvider,
      Provider<ExecutorService> executorProvider) {
    return new ConnectionTokenManager_Factory(tokenProvider, epochProvider, executorProvider);
  }

  /**
   * These parameters keep Provider-style names, but they are already-resolved values, not
   * us.Provider wrappers.
   */
  public static ConnectionTokenManager newInstance(ConnectionTokenProvider tokenProvider,
      Callback2<Long> epochProvider, ExecutorService executorProvider) {
    return new ConnectionTokenManager(tokenProvider, epochProvider, executorProvider);
  }
}
