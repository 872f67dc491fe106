/*
 * Adapts the context factory to the PaymentCollectionContext.Factory interface by forwarding
 * create to the delegate's get with the same three arguments. The static create wraps a new
 * adapter with e_2.a and returns it typed as an a_2 of that interface, the kind of holder
 * PaymentCollectionCoordinator_Factory takes.
 */
package com.stripe.core.paymentcollection;

import com.stripe.core.currency.Amount;
import com.stripe.core.hardware.paymentcollection.TransactionType;

import qr.e_2;

import us.a_2;

public final class PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl implements PaymentCollectionCoordinator.PaymentCollectionContext.Factory {
  private final PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory;

  public PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl(
      PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentCollectionCoordinator.PaymentCollectionContext create(PaymentCollectionListener getListener, Amount amount,
      TransactionType transactionType) {
    return delegateFactory.get(getListener, amount, transactionType);
  }

  /**
   * This method shares its name with the instance create but takes the delegate instead of call
   * arguments, so it builds the adapter rather than a context.
   */
  public static a_2<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> create(
      PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory) {
    return e_2.a(new PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl(delegateFactory));
  }
}
