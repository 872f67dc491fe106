/*
 * On entry, starts a reader session with the connected device. This happens only when the state
 * passed to onEnter is EMPTY and the connection summary has a device.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.stripeterminal.transaction.TransactionState.EMPTY

internal class SessionHandler(private val readerController: ReaderController) : TransactionStateHandler() {

    override fun onEnter(data: ApplicationData?, state: TransactionState?) {
        if (state == EMPTY) {
            data?.let {
                it.connectionSummary?.device?.let { device ->
                    readerController.startSession(device)
                }
            }
        }
    }
}
