/*
 * Turns the g0_2 held behind coroutineScopeProvider into a new CollectionHandler whenever get() is
 * called; newInstance builds one straight from a scope value.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class CollectionHandler_Factory implements d_2<CollectionHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public CollectionHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CollectionHandler get() {
    // The holder is queried on every call rather than once at construction.
    return newInstance(coroutineScopeProvider.get());
  }

  public static CollectionHandler_Factory create(a_2<g0_2> coroutineScopeProvider) {
    return new CollectionHandler_Factory(coroutineScopeProvider);
  }

  public static CollectionHandler newInstance(g0_2 coroutineScope) {
    return new CollectionHandler(coroutineScope);
  }
}
