/*
 * Tears down the work that the state before cancellation left running, then always moves to EMPTY.
 * Depending on that state, it stops tipping or cancels an update install, cancels the reader only
 * outside connection and update setup, and stops discovery after discovery or connection states.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.ReaderController
import com.stripe.readerupdate.UpdateInstaller

internal class CancelledHandler(
    private val discoveryController: DiscoveryController,
    private val readerController: ReaderController,
    private val updateInstaller: UpdateInstaller
) : TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        // Set in every branch; it is true only after tip selection is stopped, which skips the
        // general reader cancel below.
        val didSkipTipping: Boolean
        when (previousState) {
            TransactionState.TIPPING_SELECTION -> {
                readerController.stopTippingSelection()
                didSkipTipping = true
            }

            TransactionState.INSTALL_UPDATES -> {
                updateInstaller.cancel()
                didSkipTipping = false
            }

            else -> {
                didSkipTipping = false
            }
        }
        // Example: cancelling from COLLECT calls readerController.cancel(), while cancelling from
        // CONNECT or TIPPING_SELECTION does not; a null previousState is not in the list, so it
        // also cancels.
        if (!listOf(
                TransactionState.REMOVE,
                TransactionState.DISCOVER,
                TransactionState.CONNECT,
                TransactionState.DISCONNECT,
                TransactionState.READER_INFO,
                TransactionState.CHECK_FOR_UPDATE,
                TransactionState.INSTALL_UPDATES,
                TransactionState.START_SESSION,
            ).contains(previousState) && !didSkipTipping
        ) {
            readerController.cancel()
        }
        if (listOf(
                TransactionState.DISCOVER,
                TransactionState.CONNECT,
                TransactionState.DISCONNECT,
                TransactionState.READER_INFO
            ).contains(previousState)
        ) {
            discoveryController.stopDiscover()
        }
        transitionTo(TransactionState.EMPTY, reason = "Transaction cancelled")
    }
}
