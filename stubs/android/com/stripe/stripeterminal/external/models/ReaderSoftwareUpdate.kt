package com.stripe.stripeterminal.external.models

import java.util.Date

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ReaderSoftwareUpdate(val version: String, val requiredAt: Date) {
    var onlyInstallRequiredUpdates: Boolean = false
}
