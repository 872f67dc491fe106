/*
 * On entry, asks the reader to read two settings when the update summary reports
 * CHECKING_FOR_UPDATE; a missing summary or any other update state moves to CANCELLED instead.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.readerupdate.UpdateState
import com.stripe.readerupdate.UpdateSummary

internal class CheckForUpdateHandler(private val readerConfigurationUpdateController: ReaderConfigurationUpdateController) :
    TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        val updateSummary: UpdateSummary =
            data?.updateSummary ?: return transitionTo(TransactionState.CANCELLED)
        val state: UpdateState = updateSummary.state

        if (state === UpdateState.CHECKING_FOR_UPDATE) {
            readerConfigurationUpdateController.readSettings(listOf("9F4E", "9F1A"))
        } else {
            transitionTo(TransactionState.CANCELLED)
        }
    }
}
