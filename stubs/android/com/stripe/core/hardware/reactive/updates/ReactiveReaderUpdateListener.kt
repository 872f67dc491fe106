package com.stripe.core.hardware.reactive.updates

import com.stripe.core.hardware.updates.ReaderUpdateListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A reader update listener that others can observe. */
class ReactiveReaderUpdateListener : ReaderUpdateListener
