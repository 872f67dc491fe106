/*
 * Supplies DisplayCartPostCollectionHandler instances, each constructed by newInstance from the
 * g0_2 that the stored coroutineScopeProvider returns at get() time.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class DisplayCartPostCollectionHandler_Factory implements d_2<DisplayCartPostCollectionHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public DisplayCartPostCollectionHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DisplayCartPostCollectionHandler get() {
    // Reading the scope here rather than in the constructor defers the holder's get() until a
    // handler is actually needed; each call returns a new handler.
    return newInstance(coroutineScopeProvider.get());
  }

  public static DisplayCartPostCollectionHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new DisplayCartPostCollectionHandler_Factory(coroutineScopeProvider);
  }

  public static DisplayCartPostCollectionHandler newInstance(g0_2 coroutineScope) {
    return new DisplayCartPostCollectionHandler(coroutineScope);
  }
}
