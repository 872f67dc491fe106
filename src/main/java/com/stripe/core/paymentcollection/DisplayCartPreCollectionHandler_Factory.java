/*
 * The constructor keeps coroutineScopeProvider, and get() reads a g0_2 from it and passes it to
 * newInstance, which constructs the DisplayCartPreCollectionHandler.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class DisplayCartPreCollectionHandler_Factory implements d_2<DisplayCartPreCollectionHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public DisplayCartPreCollectionHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DisplayCartPreCollectionHandler get() {
    // The factory keeps no state besides the holder, so repeated calls yield separate handlers and
    // one factory can serve many callers.
    return newInstance(coroutineScopeProvider.get());
  }

  public static DisplayCartPreCollectionHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new DisplayCartPreCollectionHandler_Factory(coroutineScopeProvider);
  }

  public static DisplayCartPreCollectionHandler newInstance(g0_2 coroutineScope) {
    return new DisplayCartPreCollectionHandler(coroutineScope);
  }
}
