package com.stripe.core.storage

import android.content.Context

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The SDK's preferences file; [onChange] hears of each change. */
open class SharedPrefs(context: Context, private val ioScheduler: tr.e_2, private val onChange: () -> Unit) {
    protected val preferences = context.getSharedPreferences("stripe_terminal_prefs", Context.MODE_PRIVATE)
}
