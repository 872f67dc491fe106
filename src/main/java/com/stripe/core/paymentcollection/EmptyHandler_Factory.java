/*
 * Builds an EmptyHandler around the g0_2 from coroutineScopeProvider; get() fetches the scope and
 * delegates construction to newInstance.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class EmptyHandler_Factory implements d_2<EmptyHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public EmptyHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EmptyHandler get() {
    // Every call builds a new EmptyHandler, even though the handler takes nothing but the scope.
    return newInstance(coroutineScopeProvider.get());
  }

  public static EmptyHandler_Factory create(a_2<g0_2> coroutineScopeProvider) {
    return new EmptyHandler_Factory(coroutineScopeProvider);
  }

  public static EmptyHandler newInstance(g0_2 coroutineScope) {
    return new EmptyHandler(coroutineScope);
  }
}
