/*
 * On entry, enables the reader with the summary's configuration unless the charge attempt is an
 * ExtendedAttempt. It then waits for the first update that shows card activity, an error or a
 * payment, and moves to PAYMENT_PROCESSING with a reason that names which one occurred.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.transaction.ChargeAttempt

internal class CollectHandler(private val readerController: ReaderController) : TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        // For an ExtendedAttempt, or when data, the summary or its readerConfiguration is null,
        // enable is not called.
        if (data?.summary?.chargeAttempt !is ChargeAttempt.ExtendedAttempt) {
            data?.summary?.readerConfiguration?.also { readerController.enable(it) }
        }
    }

    override fun onApplicationDataUpdate(new: ApplicationData, previous: ApplicationData?) {
        // Branches are checked in order, so card status comes first: an update with both
        // CARD_PROCESSING and an error reports "Contact". An update that matches no branch leaves
        // the state unchanged.
        when {
            new.cardStatus == CardStatus.CARD_PROCESSING -> {
                transitionTo(
                    TransactionState.PAYMENT_PROCESSING,
                    "Contact"
                )
            }

            new.cardStatus == CardStatus.CARD_NOT_WORKING -> {
                transitionTo(
                    TransactionState.PAYMENT_PROCESSING,
                    "Contact - bad insert"
                )
            }

            new.summary?.error != null -> {
                transitionTo(
                    TransactionState.PAYMENT_PROCESSING,
                    "Transaction error"
                )
            }

            new.summary?.hasPayment == true -> {
                transitionTo(
                    TransactionState.PAYMENT_PROCESSING,
                    "Magstripe or contactless"
                )
            }
        }
    }
}
