/*
 * Disables the reader on entry unless it comes back from PAYMENT_COMPLETE, then routes on the
 * charge attempt: a CompletedAttempt leads to CHARGE_ATTEMPT_SUMMARY, and an ExtendedAttempt
 * returns to COLLECT for another try.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.transaction.ChargeAttempt

internal class CollectPaymentPresentHandler(private val readerController: ReaderController) :
    TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        if (previousState != TransactionState.PAYMENT_COMPLETE) {
            readerController.disable()
        }
    }

    /**
     * Any other attempt type, or a null summary, keeps the current state.
     */
    override fun onApplicationDataUpdate(new: ApplicationData, previous: ApplicationData?) {
        if (new.summary?.chargeAttempt is ChargeAttempt.CompletedAttempt) {
            transitionTo(
                TransactionState.CHARGE_ATTEMPT_SUMMARY,
                "Showing charge attempt summary"
            )
        } else if (new.summary?.chargeAttempt is ChargeAttempt.ExtendedAttempt) {
            transitionTo(TransactionState.COLLECT, "Re-attempting collect")
        }
    }
}
