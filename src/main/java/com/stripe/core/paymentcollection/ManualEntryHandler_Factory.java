/*
 * Builds a ManualEntryHandler from two values, a g0_2 scope and a ManualEntryStateMachine, each
 * read from its own holder when get() runs. create and the constructor store both holders, and
 * newInstance takes both values directly.
 */
package com.stripe.core.paymentcollection;

import aw.g0_2;

import com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine;

import qr.d_2;

import us.a_2;

public final class ManualEntryHandler_Factory implements d_2<ManualEntryHandler> {
  private final a_2<g0_2> coroutineScopeProvider;

  private final a_2<ManualEntryStateMachine> manualEntryStateMachineProvider;

  public ManualEntryHandler_Factory(a_2<g0_2> coroutineScopeProvider,
      a_2<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.manualEntryStateMachineProvider = manualEntryStateMachineProvider;
  }

  @Override
  public ManualEntryHandler get() {
    // Java evaluates arguments left to right, so the scope holder is read before the state machine
    // holder. A new handler is built on each call, with whatever state machine that holder
    // returns.
    return newInstance(coroutineScopeProvider.get(), manualEntryStateMachineProvider.get());
  }

  public static ManualEntryHandler_Factory create(
      a_2<g0_2> coroutineScopeProvider,
      a_2<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    return new ManualEntryHandler_Factory(coroutineScopeProvider, manualEntryStateMachineProvider);
  }

  public static ManualEntryHandler newInstance(g0_2 coroutineScope,
      ManualEntryStateMachine manualEntryStateMachine) {
    return new ManualEntryHandler(coroutineScope, manualEntryStateMachine);
  }
}
