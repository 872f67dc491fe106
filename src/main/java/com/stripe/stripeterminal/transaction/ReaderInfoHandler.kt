/*
 * On entry, asks the reader controller for reader info, but only when the state passed to onEnter
 * is CONNECT.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.stripeterminal.transaction.TransactionState.CONNECT

internal class ReaderInfoHandler(
    private val readerController: ReaderController
) : TransactionStateHandler() {

    override fun onEnter(data: ApplicationData?, state: TransactionState?) {
        if (state == CONNECT) {
            readerController.requestReaderInfo()
        }
    }
}
