package com.stripe.stripeterminal.transaction

import com.stripe.core.statemachine.StateHandler
import com.stripe.core.stripeterminal.log.Log
import com.stripe.readerconnection.ConnectionState
import com.stripe.readerupdate.UpdateState

/**
 * Base for all transaction handlers. onUpdate is final so the cancellation check below always runs
 * before a subclass's own update logic.
 */
internal abstract class TransactionStateHandler : StateHandler<TransactionState, ApplicationData>() {
    /**
     * Cancel the transaction if neither a connection nor update or a transaction is in progress
     */
    final override fun onUpdate(new: ApplicationData, old: ApplicationData?) {
        // Empty and Remove handlers skip this check, since being idle is normal in those states.
        if (this !is EmptyHandler && this !is RemoveHandler) {
            // If we don't have a transaction type and we are in neither connect nor update mode cancel the transaction
            if (new.summary?.type == null &&
                new.connectionSummary?.state == ConnectionState.NONE &&
                new.updateSummary?.state == UpdateState.NONE
            ) {
                transitionTo(TransactionState.CANCELLED)
                return
            }
        }
        onApplicationDataUpdate(new, old)
    }

    open fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) = Unit

    companion object {
        internal val LOGGER = Log.getLogger(TransactionStateHandler::class.java)
    }
}
