/*
 * Leaves account selection for PAYMENT_PROCESSING on the first update whose summary no longer
 * holds an AccountSelection confirmation, including when the summary is null.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.Confirmation

internal class AccountSelectionHandler : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, previous: ApplicationData?) {
        if (new.summary?.confirmation !is Confirmation.AccountSelection) {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Account selected")
        }
    }
}
