package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Updates the firmware of the connected BBPOS reader. */
class BbposDeviceOtaController(private val otaController: BBDeviceOTAController)
