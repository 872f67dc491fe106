/*
 * Starts a reader connection only when entered from EMPTY with a device present, then follows the
 * connection summary: FETCHING_INFO moves to READER_INFO and DISCONNECTING moves to DISCONNECT.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.readerconnection.ConnectionState

internal class ConnectHandler(private val readerController: ReaderController) : TransactionStateHandler() {

    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        if (previousState == TransactionState.EMPTY) {
            data?.connectionSummary?.device?.also { readerController.connect(it) }
        }
    }

    override fun onApplicationDataUpdate(
        new: ApplicationData,
        previous: ApplicationData?
    ) {
        // Other connection states, or a null connection summary, leave the state unchanged.
        if (new.connectionSummary?.state == ConnectionState.FETCHING_INFO) {
            transitionTo(TransactionState.READER_INFO)
        } else if (new.connectionSummary?.state == ConnectionState.DISCONNECTING) {
            transitionTo(TransactionState.DISCONNECT)
        }
    }
}
