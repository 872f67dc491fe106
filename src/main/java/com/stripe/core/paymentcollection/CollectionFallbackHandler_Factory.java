/*
 * Yields a new CollectionFallbackHandler on each get(), built from the current g0_2 of
 * coroutineScopeProvider. create is a static alternative to the constructor, and newInstance
 * builds the handler from a bare scope.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class CollectionFallbackHandler_Factory implements d_2<CollectionFallbackHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public CollectionFallbackHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CollectionFallbackHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static CollectionFallbackHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    // Only stores the holder; nothing is read until get() is called.
    return new CollectionFallbackHandler_Factory(coroutineScopeProvider);
  }

  public static CollectionFallbackHandler newInstance(g0_2 coroutineScope) {
    return new CollectionFallbackHandler(coroutineScope);
  }
}
