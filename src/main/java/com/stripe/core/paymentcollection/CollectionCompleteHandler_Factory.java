/*
 * Creates CollectionCompleteHandler objects on demand, each from a g0_2 fetched through
 * coroutineScopeProvider when get() runs. The handler's constructor is called in the static
 * newInstance, and get() routes through it.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class CollectionCompleteHandler_Factory implements d_2<CollectionCompleteHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public CollectionCompleteHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CollectionCompleteHandler get() {
    // A fresh handler is made on every call; whether handlers share a scope depends on what the
    // holder returns.
    return newInstance(coroutineScopeProvider.get());
  }

  public static CollectionCompleteHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new CollectionCompleteHandler_Factory(coroutineScopeProvider);
  }

  public static CollectionCompleteHandler newInstance(g0_2 coroutineScope) {
    return new CollectionCompleteHandler(coroutineScope);
  }
}
