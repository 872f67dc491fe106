package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.SetupIntent

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
interface SetupIntentCallback : ErrorCallback {
    fun onSuccess(setupIntent: SetupIntent)
}
