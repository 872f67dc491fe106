package com.stripe.stripeterminal.introspection

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Checks that the app may use location services, which taking payments requires. */
interface LocationServicesValidator {
    fun validateLocationServices()
}
