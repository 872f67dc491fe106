package com.stripe.core.bbpos

import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.management.SignedDataListener
import com.stripe.core.hardware.status.ReaderStatusListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The BBPOS callbacks of reader management. */
class BbposManagementListener(
    readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener,
    private val signedDataListener: SignedDataListener,
) : BbposControllerListener(readerStatusListener, configurationListener)
