package com.stripe.core.bbpos

import com.stripe.core.hardware.ReaderInfoController

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Asks the reader about itself; the answers come back through the controller listener. */
class BbposReaderInfoController(private val deviceController: BbposDeviceController) : ReaderInfoController {
    override fun requestReaderInfo() = deviceController.getDeviceInfo()

    override fun requestReaderBatteryInfo() = deviceController.getDeviceInfoByKeys(listOf("batteryPercentage", "isCharging"))
}
