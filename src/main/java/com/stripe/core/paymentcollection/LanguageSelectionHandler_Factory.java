/*
 * Delivers LanguageSelectionHandler objects built from a g0_2 fetched through
 * coroutineScopeProvider. Only get() touches the holder, and newInstance accepts the scope
 * directly.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import qr.d_2;

import us.a_2;

public final class LanguageSelectionHandler_Factory implements d_2<LanguageSelectionHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  public LanguageSelectionHandler_Factory(a_2<g0_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LanguageSelectionHandler get() {
    // One new handler is made per call, and the factory keeps no reference to the handlers it
    // made.
    return newInstance(coroutineScopeProvider.get());
  }

  public static LanguageSelectionHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider) {
    return new LanguageSelectionHandler_Factory(coroutineScopeProvider);
  }

  public static LanguageSelectionHandler newInstance(g0_2 coroutineScope) {
    return new LanguageSelectionHandler(coroutineScope);
  }
}
