/*
 * Builds OnlineAuthorizationMagStripeHandler objects, each from the g0_2 that
 * coroutineScopeProvider returns when get() runs. The static create and newInstance let callers
 * start from either a holder or a ready scope.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class OnlineAuthorizationMagStripeHandler_Factory implements d_2<OnlineAuthorizationMagStripeHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public OnlineAuthorizationMagStripeHandler_Factory(
      a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OnlineAuthorizationMagStripeHandler get() {
    // Nothing is cached: the holder is asked again and a new handler is built on every call.
    return newInstance(coroutineScopeProvider.get());
  }

  public static OnlineAuthorizationMagStripeHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new OnlineAuthorizationMagStripeHandler_Factory(coroutineScopeProvider);
  }

  public static OnlineAuthorizationMagStripeHandler newInstance(g0_2 coroutineScope) {
    return new OnlineAuthorizationMagStripeHandler(coroutineScope);
  }
}
