/*
 * Reports a failed tip selection with its reason, as a TipSelectionResult alongside TipSelected
 * and NoTipSelected.
 */
package com.stripe.core.hardware.tipping

public data class TipSelectionFailure(val failureType: FailureType) : TipSelectionResult() {

    public enum class FailureType {
        CALLBACK_NO_TIP_AMOUNT, CALLBACK_NO_DATA,
        BBPOS_FAILED_TO_CANCEL_TIP_FLOW,
        TRANSACTION_STATE_MACHINE_NO_AMOUNT, TRANSACTION_STATE_MACHINE_NO_CURRENCY_CODE,
        TIMEOUT, INVALID_AMOUNT
    }
}
