/*
 * Leaves application selection for PAYMENT_PROCESSING on the first update whose summary no longer
 * holds an ApplicationSelection confirmation, including when the summary is null.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.Confirmation

internal class ApplicationSelectionHandler : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, previous: ApplicationData?) {
        if (new.summary?.confirmation !is Confirmation.ApplicationSelection) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Application selected")
        }
    }
}
