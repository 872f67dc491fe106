package com.stripe.offlinemode

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Prepares a reader that was activated for payments taken offline. */
interface OfflineReaderSetup {
    fun onReaderActivated(accountId: String?, reader: Reader, config: ConnectionConfiguration)
}
