package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Watches the state of the transaction state machine while an operation runs. */
class FsmStateWatcher
