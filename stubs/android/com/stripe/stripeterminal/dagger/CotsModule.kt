package com.stripe.stripeterminal.dagger

import android.content.Context

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Tap to Pay on the phone (COTS) is not in this copy, so there is no adapter to provide. */
class CotsModule {
    fun provideCotsAdapter(context: Context): Any = Unit
}
