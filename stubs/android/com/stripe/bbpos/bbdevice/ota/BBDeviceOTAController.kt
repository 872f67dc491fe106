package com.stripe.bbpos.bbdevice.ota

import android.content.Context
import com.stripe.bbpos.bbdevice.BBDeviceController

// Stand-in for the BBPOS device SDK's firmware updater (no registry serves it): only what the Stripe Terminal SDK copy calls; no reader is updated.
class BBDeviceOTAController private constructor(private val listener: BBDeviceOTAControllerListener) {
    private var deviceController: BBDeviceController? = null
    private var serverUrl: String? = null

    fun setBBDeviceController(controller: BBDeviceController) {
        deviceController = controller
    }

    fun setOTAServerURL(url: String) {
        serverUrl = url
    }

    /** Receives the progress of a firmware update. */
    interface BBDeviceOTAControllerListener

    companion object {
        @JvmStatic
        fun getInstance(context: Context, listener: BBDeviceOTAControllerListener): BBDeviceOTAController =
            BBDeviceOTAController(listener)

        @JvmStatic
        fun setDebugLogEnabled(enabled: Boolean) = Unit
    }
}
