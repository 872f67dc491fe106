package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.external.callable.OfflineListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class OfflineModule {
    /** No listener is set in this build, so offline events go unheard. */
    fun provideOfflineListener(): OfflineListener = object : OfflineListener {}
}
