/*
 * Makes PaymentCollectionContext objects from three values the caller supplies at call time (a
 * listener, an Amount and a TransactionType) plus a PaymentCollectionStateMachine taken from a
 * stored holder. Unlike the other factories here, it implements no interface; the Impl class in
 * this package adapts it to PaymentCollectionContext.Factory.
 */
package com.stripe.core.paymentcollection;

import com.stripe.core.currency.Amount;
import com.stripe.core.hardware.paymentcollection.TransactionType;

import us.a_2;

public final class PaymentCollectionCoordinator_PaymentCollectionContext_Factory {
  private final a_2<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider;

  public PaymentCollectionCoordinator_PaymentCollectionContext_Factory(
      a_2<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider) {
    this.paymentCollectionStateMachineProvider = paymentCollectionStateMachineProvider;
  }

  public PaymentCollectionCoordinator.PaymentCollectionContext get(
      PaymentCollectionListener listener, Amount amount, TransactionType transactionType) {
    // The state machine holder is read on every call, so each context gets whatever machine the
    // holder returns at that moment, while the caller's three arguments pass through unchanged.
    return newInstance(listener, amount, transactionType, paymentCollectionStateMachineProvider.get());
  }

  public static PaymentCollectionCoordinator_PaymentCollectionContext_Factory create(
      a_2<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider) {
    return new PaymentCollectionCoordinator_PaymentCollectionContext_Factory(paymentCollectionStateMachineProvider);
  }

  public static PaymentCollectionCoordinator.PaymentCollectionContext newInstance(
      PaymentCollectionListener listener, Amount amount, TransactionType transactionType,
      PaymentCollectionStateMachine paymentCollectionStateMachine) {
    return new PaymentCollectionCoordinator.PaymentCollectionContext(listener, amount, transactionType, paymentCollectionStateMachine);
  }
}
