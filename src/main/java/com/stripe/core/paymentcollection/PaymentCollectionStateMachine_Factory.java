/*
 * Builds a PaymentCollectionStateMachine from five dependencies, each read from its own a_2 holder
 * when get() runs: an event delegate, the EventLoggers, a d0_2 dispatcher, the
 * motoTransactionsEnabled flag and a ManualEntryStateMachine. The context factory in this package
 * draws its state machine from a holder of this type, and ManualEntryHandler_Factory takes a
 * holder of the same ManualEntryStateMachine type; whether the two share one instance is decided
 * by the holders, not here.
 */
package com.stripe.core.paymentcollection;

import aw.d0_2;

import com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine;
import com.stripe.core.paymentcollection.metrics.EventLoggers;

import qr.d_2;

import us.a_2;

public final class PaymentCollectionStateMachine_Factory implements d_2<PaymentCollectionStateMachine> {
  private final a_2<PaymentCollectionEventDelegate> eventDelegateProvider;

  private final a_2<EventLoggers> eventLoggersProvider;

  private final a_2<d0_2> coroutineDispatcherProvider;

  /**
   * This holder yields a boxed Boolean, which is unboxed into newInstance's boolean parameter, so
   * a null from the holder throws NullPointerException there.
   */
  private final a_2<Boolean> motoTransactionsEnabledProvider;

  private final a_2<ManualEntryStateMachine> manualEntryStateMachineProvider;

  public PaymentCollectionStateMachine_Factory(
      a_2<PaymentCollectionEventDelegate> eventDelegateProvider,
      a_2<EventLoggers> eventLoggersProvider,
      a_2<d0_2> coroutineDispatcherProvider,
      a_2<Boolean> motoTransactionsEnabledProvider,
      a_2<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.eventLoggersProvider = eventLoggersProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.motoTransactionsEnabledProvider = motoTransactionsEnabledProvider;
    this.manualEntryStateMachineProvider = manualEntryStateMachineProvider;
  }

  @Override
  public PaymentCollectionStateMachine get() {
    // Holders are read left to right in parameter order, and a new state machine is built on every
    // call.
    return newInstance(eventDelegateProvider.get(), eventLoggersProvider.get(), coroutineDispatcherProvider.get(), motoTransactionsEnabledProvider.get(), manualEntryStateMachineProvider.get());
  }

  public static PaymentCollectionStateMachine_Factory create(
      a_2<PaymentCollectionEventDelegate> eventDelegateProvider,
      a_2<EventLoggers> eventLoggersProvider,
      a_2<d0_2> coroutineDispatcherProvider,
      a_2<Boolean> motoTransactionsEnabledProvider,
      a_2<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    return new PaymentCollectionStateMachine_Factory(eventDelegateProvider, eventLoggersProvider, coroutineDispatcherProvider, motoTransactionsEnabledProvider, manualEntryStateMachineProvider);
  }

  public static PaymentCollectionStateMachine newInstance(
      PaymentCollectionEventDelegate eventDelegate, EventLoggers eventLoggers,
      d0_2 coroutineDispatcher, boolean motoTransactionsEnabled,
      ManualEntryStateMachine manualEntryStateMachine) {
    return new PaymentCollectionStateMachine(eventDelegate, eventLoggers, coroutineDispatcher, motoTransactionsEnabled, manualEntryStateMachine);
  }
}
