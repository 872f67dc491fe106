package com.stripe.stripeterminal.connectandupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The handler of one state of the connect-and-update flow. */
abstract class ConnectAndUpdateStateHandler {
    open fun onEnter(data: ConnectAndUpdateApplicationData?, state: ConnectAndUpdateState) = Unit
}
