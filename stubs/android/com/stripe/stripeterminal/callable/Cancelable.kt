package com.stripe.stripeterminal.callable

import com.stripe.stripeterminal.TerminalSession
import com.stripe.stripeterminal.external.callable.Callback

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Cancels a cancelable operation of the terminal session. */
class Cancelable(private val operation: TerminalSession.CancelableOperation) :
    com.stripe.stripeterminal.external.callable.Cancelable {
    override fun cancel(callback: Callback) = operation.startCancel(callback)
}
