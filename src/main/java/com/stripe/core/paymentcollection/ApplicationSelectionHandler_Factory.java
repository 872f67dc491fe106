/*
 * Makes ApplicationSelectionHandler instances: the holder passed to create or the constructor is
 * kept, and only get() reads a g0_2 from it and hands it to newInstance.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class ApplicationSelectionHandler_Factory implements d_2<ApplicationSelectionHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public ApplicationSelectionHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ApplicationSelectionHandler get() {
    // No instance is cached, so two get() calls give two distinct handlers.
    return newInstance(coroutineScopeProvider.get());
  }

  public static ApplicationSelectionHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new ApplicationSelectionHandler_Factory(coroutineScopeProvider);
  }

  public static ApplicationSelectionHandler newInstance(g0_2 coroutineScope) {
    return new ApplicationSelectionHandler(coroutineScope);
  }
}
