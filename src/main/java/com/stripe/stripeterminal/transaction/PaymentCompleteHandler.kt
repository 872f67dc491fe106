/*
 * Decides on entry how a collect attempt ended. A payment leads to COLLECT_PAYMENT_PRESENT. A
 * TERMINATED error reports a cancellation to the status listener and goes to EMPTY. Anything else
 * goes back to COLLECT.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.status.CancellationType
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.transaction.Transaction
import com.stripe.stripeterminal.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.transaction.TransactionState.COLLECT_PAYMENT_PRESENT
import com.stripe.stripeterminal.transaction.TransactionState.EMPTY

internal class PaymentCompleteHandler(private val statusListener: ReaderStatusListener) : TransactionStateHandler() {

    override fun onEnter(data: ApplicationData?, state: TransactionState?) {
        if (data?.summary?.hasPayment == true) {
            transitionTo(COLLECT_PAYMENT_PRESENT, "Collect completed")
        } else if (data?.summary?.error == Transaction.Error.TERMINATED) {
            statusListener.handleCancellation(CancellationType.CANCEL_DURING_OPERATION)
            transitionTo(EMPTY, "Transaction cancelled")
        } else {
            // Null data, or a summary with neither a payment nor a TERMINATED error, lands here.
            transitionTo(COLLECT, "Collect failed")
        }
    }
}
