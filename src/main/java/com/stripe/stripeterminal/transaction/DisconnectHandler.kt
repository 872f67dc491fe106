/*
 * Asks the reader to disconnect the summary's device when entered from EMPTY, CONNECT or REMOVE;
 * from any other state, or with no device, onEnter does nothing.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController

internal class DisconnectHandler(private val readerController: ReaderController) :
    TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        if (previousState == TransactionState.EMPTY || previousState == TransactionState.CONNECT || previousState == TransactionState.REMOVE) {
            data?.connectionSummary?.device?.let { readerController.disconnect(it) }
        }
    }
}
