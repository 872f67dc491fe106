package com.stripe.core.hardware.status

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Why a reader disconnected: the link that failed. */
enum class DisconnectCause { AUDIO, BLUETOOTH, SERIAL, USB, COMM_LINK }
