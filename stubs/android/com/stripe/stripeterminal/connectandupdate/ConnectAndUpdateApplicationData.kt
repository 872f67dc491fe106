package com.stripe.stripeterminal.connectandupdate

import com.stripe.readerconnection.ConnectionSummary

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What the connect-and-update flow knows so far. */
data class ConnectAndUpdateApplicationData(val connectionSummary: ConnectionSummary? = null)
