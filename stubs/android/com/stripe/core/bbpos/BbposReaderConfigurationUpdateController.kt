package com.stripe.core.bbpos

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Reads the reader's EMV settings; the answers come back through the controller listener. */
class BbposReaderConfigurationUpdateController(private val deviceController: BbposDeviceController) :
    ReaderConfigurationUpdateController {
    override fun readSettings(tags: List<String>) = tags.forEach(deviceController::readTerminalSetting)
}
