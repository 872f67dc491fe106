/*
 * Watches a payment in progress and moves on as soon as the summary or card status calls for it.
 * The checks run in a fixed priority: a pending confirmation, then a card still processing, then a
 * collected payment, then an error, then a removed card. onEnter replays the current data through
 * the same check, so a condition already present on entry is acted on without waiting for another
 * update.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.stripeterminal.transaction.TransactionState.ACCOUNT_SELECTION
import com.stripe.stripeterminal.transaction.TransactionState.APPLICATION_SELECTION
import com.stripe.stripeterminal.transaction.TransactionState.LANGUAGE_SELECTION
import com.stripe.stripeterminal.transaction.TransactionState.PAYMENT_COMPLETE

internal class PaymentProcessingHandler : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        val confirmation = new.summary?.confirmation
        val error = new.summary?.error
        val failure = error != null
        val hasConfirmation = confirmation != null
        val processing = new.cardStatus == CardStatus.CARD_PROCESSING
        val removed = new.cardStatus == CardStatus.NO_CARD
        val hasPayment = new.summary?.hasPayment == true

        // Priority matters. If the card status is CARD_PROCESSING and hasPayment is also true,
        // only the wait branch runs, and PAYMENT_COMPLETE comes on a later update once the card
        // status changes. If no branch matches, nothing happens.
        when {
            hasConfirmation -> {
                when(confirmation) {
                    is Confirmation.ApplicationSelection -> {
                        transitionTo(APPLICATION_SELECTION, "Application selection confirmation requested")
                    }
                    is Confirmation.AccountSelection -> {
                        transitionTo(ACCOUNT_SELECTION, "Account selection confirmation requested")
                    }
                    is Confirmation.Pin -> {
                        // Ignore PIN
                    }
                    is Confirmation.LanguageSelection -> {
                        // show language selection window
                        transitionTo(LANGUAGE_SELECTION, "Language selection confirmation requested")
                    }
                }
            }
            processing -> {
                LOGGER.d(TAG, "Waiting for card to finish processing")
            }
            hasPayment -> {
                transitionTo(PAYMENT_COMPLETE, "Collected successfully")
            }
            failure -> {
                transitionTo(PAYMENT_COMPLETE, "Failed to collect: $error")
            }
            removed -> {
                transitionTo(PAYMENT_COMPLETE, "Card removed too soon")
            }
        }
    }

    /**
     * Calls onApplicationDataUpdate directly, so the base onUpdate cancel check does not run for
     * this first pass.
     */
    override fun onEnter(data: ApplicationData?, state: TransactionState?) {
        data?.let {
            onApplicationDataUpdate(it, it)
        }
    }

    companion object {
        private const val TAG = "PaymentProcessingHandler"
    }
}
