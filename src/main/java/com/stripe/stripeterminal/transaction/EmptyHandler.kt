/*
 * Acts as the idle handler. Every data update first resets the transaction repository's context.
 * Then each field that signals pending work picks the next state: update or connection progress, a
 * requested transaction type, or an idle card. The base onUpdate skips its cancel check for this
 * handler, so an update with no type and nothing in progress only resets the context.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.transaction.Transaction.Type
import com.stripe.core.transaction.TransactionRepository
import com.stripe.readerconnection.ConnectionState
import com.stripe.readerupdate.UpdateState
import com.stripe.stripeterminal.transaction.TransactionState.CHECK_FOR_UPDATE
import com.stripe.stripeterminal.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.transaction.TransactionState.CONNECT
import com.stripe.stripeterminal.transaction.TransactionState.DISCONNECT
import com.stripe.stripeterminal.transaction.TransactionState.DISCOVER
import com.stripe.stripeterminal.transaction.TransactionState.INSTALL_UPDATES
import com.stripe.stripeterminal.transaction.TransactionState.REMOVE
import com.stripe.stripeterminal.transaction.TransactionState.START_SESSION
import com.stripe.stripeterminal.transaction.TransactionState.TIPPING_SELECTION

internal class EmptyHandler(private val transactionRepository: TransactionRepository) : TransactionStateHandler() {

    /**
     * The four when blocks are independent rather than chained. An update that matches in more
     * than one block calls transitionTo once per match, in this order: update, connection,
     * transaction type, card status.
     */
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        // Runs before every check, so the context is cleared even when the update leads to no
        // transition.
        transactionRepository.resetContext()

        when (new.updateSummary?.state) {
            UpdateState.CHECKING_FOR_UPDATE -> transitionTo(CHECK_FOR_UPDATE, "Check for update requested")
            UpdateState.INSTALLING_UPDATE -> transitionTo(INSTALL_UPDATES, "Installing updates")
            UpdateState.NONE, null -> Unit
        }

        when (new.connectionSummary?.state) {
            ConnectionState.DISCOVERING -> transitionTo(DISCOVER, "Discovery requested")
            ConnectionState.CONNECTING -> transitionTo(CONNECT, "Connect requested")
            ConnectionState.STARTING_SESSION -> transitionTo(START_SESSION, "Start session requested")
            ConnectionState.DISCONNECTING -> transitionTo(DISCONNECT, "Disconnect requested")
            ConnectionState.NONE, ConnectionState.FETCHING_INFO -> Unit
            else -> Unit
        }

        // Payment method, reusable card, Interac refund and SetupIntent all lead to COLLECT; only
        // the reason text differs.
        when (new.summary?.type) {
            Type.PAYMENT_METHOD -> transitionTo(COLLECT, "Payment method requested")
            Type.REUSABLE_CARD -> transitionTo(COLLECT, "Reusable card requested")
            Type.INTERAC_REFUND -> transitionTo(COLLECT, "Interac refund requested")
            Type.SETUP_INTENT -> transitionTo(COLLECT, "Payment method for SetupIntent requested")
            Type.TIPPING_SELECTION -> transitionTo(TIPPING_SELECTION, "Tipping selection requested")
            Type.DISPLAY_CART, null -> Unit
            else -> Unit
        }

        // Only CARD_IDLE leads anywhere; every other card status, including null, is ignored here.
        when (new.cardStatus) {
            CardStatus.CARD_IDLE -> transitionTo(REMOVE, "Remove requested")
            else -> Unit
        }
    }
}
