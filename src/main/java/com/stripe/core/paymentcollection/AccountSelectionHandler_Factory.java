/*
 * Builds an AccountSelectionHandler from the g0_2 that coroutineScopeProvider yields. create and
 * the constructor only store the holder, and newInstance builds the handler directly from a value
 * already in hand.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class AccountSelectionHandler_Factory implements d_2<AccountSelectionHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public AccountSelectionHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AccountSelectionHandler get() {
    // Each get() constructs a new handler, and the scope is read from the holder at that moment.
    return newInstance(coroutineScopeProvider.get());
  }

  public static AccountSelectionHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new AccountSelectionHandler_Factory(coroutineScopeProvider);
  }

  public static AccountSelectionHandler newInstance(g0_2 coroutineScope) {
    return new AccountSelectionHandler(coroutineScope);
  }
}
