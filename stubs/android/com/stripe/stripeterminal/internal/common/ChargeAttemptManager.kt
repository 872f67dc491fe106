package com.stripe.stripeterminal.internal.common

import com.stripe.core.transaction.ChargeAttempt

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The charge attempt of the payment in progress, as the adapter reports it. */
class ChargeAttemptManager {
    var chargeAttempt: ChargeAttempt? = null
        private set
    private var listener: Adapter? = null

    fun setChargeAttemptListener(adapter: Adapter) {
        listener = adapter
    }
}
