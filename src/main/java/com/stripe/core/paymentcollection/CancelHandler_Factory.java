/*
 * Produces a CancelHandler on each get() call, reading the g0_2 scope from the stored holder each
 * time; newInstance skips the holder when the scope is already known.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class CancelHandler_Factory implements d_2<CancelHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  /**
   * Stores the holder without reading it, so no scope is requested before get().
   */
  public CancelHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CancelHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static CancelHandler_Factory create(a_2<g0_2> coroutineScopeProvider) {
    return new CancelHandler_Factory(coroutineScopeProvider);
  }

  public static CancelHandler newInstance(g0_2 coroutineScope) {
    return new CancelHandler(coroutineScope);
  }
}
