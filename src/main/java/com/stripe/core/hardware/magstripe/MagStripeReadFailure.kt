/*
 * Describes a failed magnetic stripe read and which of two failure kinds occurred.
 */
package com.stripe.core.hardware.magstripe

data class MagStripeReadFailure(
    val failureType: FailureType
) : MagStripeReadResult() {
    enum class FailureType {
        BAD_SWIPE,
        MSR_FAILURE,
    }
}
