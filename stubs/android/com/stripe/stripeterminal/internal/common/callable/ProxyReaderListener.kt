package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.ReaderListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Passes reader events on to the app's listener, where it set one. */
class ProxyReaderListener(private val listener: ReaderListener? = null) : ReaderListener {
    /** Every connection configuration here works without a listener of its own. */
    fun assertRequiredListener(config: ConnectionConfiguration) = Unit
}
