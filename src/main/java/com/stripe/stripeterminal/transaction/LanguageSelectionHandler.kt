/*
 * Waits while the summary carries a language-selection confirmation, and returns to
 * PAYMENT_PROCESSING on the first update that does not, including one with no summary.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.Confirmation
import com.stripe.stripeterminal.transaction.TransactionState.PAYMENT_PROCESSING

internal class LanguageSelectionHandler : TransactionStateHandler() {

    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        if (new.summary?.confirmation !is Confirmation.LanguageSelection) {
            transitionTo(PAYMENT_PROCESSING, "Language selected")
        }
    }
}
