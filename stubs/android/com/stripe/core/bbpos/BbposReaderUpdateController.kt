package com.stripe.core.bbpos

import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Installs firmware updates on the BBPOS reader. */
class BbposReaderUpdateController(
    private val otaController: BbposDeviceOtaController,
    private val listener: ReaderUpdateListener,
    private val otaListener: BbposOtaListener,
) : ReaderUpdateController
