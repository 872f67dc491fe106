/*
 * Constructs an OnlineConfirmationHandler on each get() call from the g0_2 read out of
 * coroutineScopeProvider; newInstance is the direct route when a scope is already available.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class OnlineConfirmationHandler_Factory implements d_2<OnlineConfirmationHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public OnlineConfirmationHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    // Only keeps the holder, so constructing the factory does not request a scope.
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OnlineConfirmationHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static OnlineConfirmationHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new OnlineConfirmationHandler_Factory(coroutineScopeProvider);
  }

  public static OnlineConfirmationHandler newInstance(g0_2 coroutineScope) {
    return new OnlineConfirmationHandler(coroutineScope);
  }
}
