/*
 * Handles the collection-fallback state. On entry with data, it ends event logging, emits events
 * that count a failed insertion and clear contact card state, then starts card-status polling.
 * Each data update returns to COLLECTION and restarts the logger only when the slot is empty and
 * there is neither an abort reason nor a hardware result. Leaving the state stops polling.
 */
package com.stripe.core.paymentcollection

import kotlinx.coroutines.CoroutineScope

import com.stripe.core.hardware.paymentcollection.ContactCardSlotState

class CollectionFallbackHandler(
    coroutineScope: CoroutineScope
) : PaymentCollectionStateHandler(
    PaymentCollectionState.COLLECTION_FALLBACK,
    coroutineScope
) {
    override fun onPaymentCollectionDataUpdate(
        new: PaymentCollectionData,
        oldData: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(new, oldData)
        if (new.cardSlotState == ContactCardSlotState.EMPTY && new.earlyTransactionAbortReason == null && new.hardwareTransactionResult == null) {
            collectionEventLogger.start()
            transitionTo(PaymentCollectionState.COLLECTION, "Ready to collect.")
        }
    }

    override fun onEnter(data: PaymentCollectionData?, state: PaymentCollectionState?) {
        super.onEnter(data, state)
        data?.let {
            collectionEventLogger.end(it, this.state)
            generateIncrementNumberOfFailedInsertionsEvent()
            generateClearContactCardStateOnPrematureRemovalEvent()
            // Runs the update check once with the entry data as both new and old, so a slot that
            // is already empty can go back to COLLECTION without waiting for a new update.
            onPaymentCollectionDataUpdate(it, it)
            generateStartPollingForCardStatusEvent()
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        generateStopPollingForCardStatusEvent()
    }

    private fun generateClearContactCardStateOnPrematureRemovalEvent() {
        yieldEvent(ClearContactCardStateAndPrepareNextCollectionEvent)
    }

    private fun generateIncrementNumberOfFailedInsertionsEvent() {
        yieldEvent(IncrementNumberOfFailedInsertionsEvent)
    }
}
