/*
 * Builds the reader-management objects: a device controller tied to a management listener, an
 * over-the-air update controller linked to it, a wrapper around the device controller, and a
 * system service. Each method gets what it needs as parameters and returns a value for the next
 * consumer. The OTA method takes the BBDeviceController that the first method returns, so the two
 * share one device handle. The last three methods return the concrete reader controllers they are
 * given under their general interface types.
 */
package com.stripe.core.bbpos.dagger

import android.annotation.SuppressLint
import android.content.Context
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposDeviceControllerImpl
import com.stripe.core.bbpos.BbposManagementListener
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController
import com.stripe.core.bbpos.BbposReaderManagementController
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.dagger.ForApplication
import com.stripe.core.hardware.ReaderManagementController
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateController
import custservice.CustServiceManager

class BbposManagementModule() {
    companion object {
        // OTA server used for reader updates
        private const val EMMS_URL = "https://api.emms.bbpos.com/"
    }

    /**
     * The listener given here receives the callbacks from this controller.
     */
    fun provideBBDeviceManagementController(
        @ForApplication context: Context,
        listener: BbposManagementListener
    ): BBDeviceController = BBDeviceController.getInstance(context, listener)

    fun provideBBDeviceOTAController(
        @ForApplication context: Context,
        listener: BbposOtaListener,
        deviceController: BBDeviceController
    ): BBDeviceOTAController {

        // The controller is linked to the device controller and has its server set before it is
        // returned, so callers always get a configured instance.
        val ota = BBDeviceOTAController.getInstance(context, listener)
        ota.setBBDeviceController(deviceController)
        ota.setOTAServerURL(EMMS_URL)
        return ota
    }

    fun provideBbposDeviceController(controller: BBDeviceController): BbposDeviceController {
        // Wraps the vendor controller so callers depend on the BbposDeviceController interface.
        return BbposDeviceControllerImpl(controller)
    }

    /**
     * The service name is a plain string rather than one of Context's constants, which the lint
     * suppression allows.
     */
    @SuppressLint("WrongConstant")
    fun provideCustServiceManager(
        @ForApplication context: Context
    ): CustServiceManager {
        // The cast is to a non-null type, so if no service has this name the null result throws
        // here instead of returning null.
        return context.getSystemService("custservice") as CustServiceManager
    }

    /**
     * Hands out the given controller under its interface type so consumers need not name the
     * reader-specific class.
     */
    fun provideConfigurationUpdateController(
        bbposReaderConfigurationUpdateController: BbposReaderConfigurationUpdateController
    ): ReaderConfigurationUpdateController = bbposReaderConfigurationUpdateController

    fun provideManagementController(
        bbposReaderManagementController: BbposReaderManagementController
    ): ReaderManagementController = bbposReaderManagementController

    fun provideUpdateController(
        bbposReaderUpdateController: BbposReaderUpdateController
    ): ReaderUpdateController = bbposReaderUpdateController
}
