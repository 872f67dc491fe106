/*
 * Provides OnlineAuthorizationHandler instances: get() reads a g0_2 from coroutineScopeProvider
 * and hands it to newInstance, which calls the handler's constructor.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class OnlineAuthorizationHandler_Factory implements d_2<OnlineAuthorizationHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public OnlineAuthorizationHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OnlineAuthorizationHandler get() {
    // Each call yields a distinct handler; the scope is fetched anew and is never cached in this
    // factory.
    return newInstance(coroutineScopeProvider.get());
  }

  public static OnlineAuthorizationHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new OnlineAuthorizationHandler_Factory(coroutineScopeProvider);
  }

  public static OnlineAuthorizationHandler newInstance(g0_2 coroutineScope) {
    return new OnlineAuthorizationHandler(coroutineScope);
  }
}
