/*
 * Creates a FinishedHandler on each get() from the g0_2 that its stored holder yields at that
 * moment. create and newInstance are static entry points that wrap this class's constructor and
 * the handler's constructor.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class FinishedHandler_Factory implements d_2<FinishedHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public FinishedHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FinishedHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static FinishedHandler_Factory create(a_2<g0_2> coroutineScopeProvider) {
    return new FinishedHandler_Factory(coroutineScopeProvider);
  }

  public static FinishedHandler newInstance(g0_2 coroutineScope) {
    return new FinishedHandler(coroutineScope);
  }
}
