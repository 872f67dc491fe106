/*
 * Waits for the card to be taken out, then goes to EMPTY; a disconnect request sends it to
 * DISCONNECT instead. The base class skips its cancel check for this handler.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.readerconnection.ConnectionState
import com.stripe.stripeterminal.transaction.TransactionState.DISCONNECT
import com.stripe.stripeterminal.transaction.TransactionState.EMPTY

internal class RemoveHandler(private val readerController: ReaderController) : TransactionStateHandler() {

    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        val removed = new.cardStatus == CardStatus.NO_CARD

        when {
            // Checked first, so a disconnect wins even when the card is already gone.
            new.connectionSummary?.state == ConnectionState.DISCONNECTING -> {
                transitionTo(DISCONNECT)
            }
            removed -> {
                transitionTo(EMPTY, "Card removed, transaction already cancelled")
            }
        }
    }
}
