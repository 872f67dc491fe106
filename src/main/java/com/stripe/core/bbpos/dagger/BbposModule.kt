/*
 * Builds the reader hardware objects used for transactions and discovery: two device controllers,
 * an over-the-air update controller, the Bluetooth and USB system handles, and interface bindings
 * for the reader-specific controllers. The constructor flag decides whether the vendor debug
 * logging is switched on, and each controller method applies it. One device controller reports to
 * the transaction listener; the other, marked PaymentCollection, reports to the payment-collection
 * listener. The OTA controller is linked to the unmarked device controller.
 */
package com.stripe.core.bbpos.dagger

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposDeviceControllerImpl
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.BbposPaymentCollectionListener
import com.stripe.core.bbpos.BbposProxyDiscoveryController
import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController
import com.stripe.core.bbpos.BbposReaderController
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.bbpos.BbposTransactionListener
import com.stripe.core.dagger.ForApplication
import com.stripe.core.dagger.PaymentCollection
import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.bbpos.emv.KernelController as BbposKernelController

/**
 * enableBbposLogging defaults to false, so logging stays off unless a caller asks for it.
 */
open class BbposModule(private val enableBbposLogging: Boolean = false) {
    companion object {
        // OTA server used for reader updates
        private const val EMMS_URL = "https://api.emms.bbpos.com/"
    }

    fun provideBBDeviceController(
        @ForApplication context: Context,
        listener: BbposTransactionListener
    ): BBDeviceController {
        // The logging flag is set before the instance is obtained, so it is in place when the
        // controller is returned.
        BBDeviceController.setDebugLogEnabled(enableBbposLogging)
        return BBDeviceController.getInstance(context, listener)
    }

    /**
     * The qualifier keeps this controller apart from the unmarked one, so code that asks for the
     * payment-collection controller gets the one wired to the payment-collection listener.
     */
    @PaymentCollection
    fun provideBBDeviceControllerPaymentCollection(
            @ForApplication context: Context,
            listener: BbposPaymentCollectionListener
    ): BBDeviceController {
        BBDeviceController.setDebugLogEnabled(enableBbposLogging)
        return BBDeviceController.getInstance(context, listener)
    }

    fun provideBBDeviceOTAController(
            @ForApplication context: Context,
            listener: BbposOtaListener,
            deviceController: BBDeviceController
    ): BBDeviceOTAController {
        // The controller gets the device link and server first, and the logging flag is set last,
        // still before it is returned.
        val ota = BBDeviceOTAController.getInstance(context, listener)
        ota.setBBDeviceController(deviceController)
        ota.setOTAServerURL(EMMS_URL)
        BBDeviceOTAController.setDebugLogEnabled(enableBbposLogging)
        return ota
    }

    fun provideBbposDeviceController(controller: BBDeviceController): BbposDeviceController {
        return BbposDeviceControllerImpl(controller)
    }

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, so the nullable type carries
     * that case to consumers.
     */
    fun provideBluetoothAdapter(): BluetoothAdapter? {
        return BluetoothAdapter.getDefaultAdapter()
    }

    @SuppressLint("MissingPermission")
    fun provideBluetoothLeScanner(adapter: BluetoothAdapter?): BluetoothLeScanner? {
        // Gives null when there is no adapter or Bluetooth is off, so callers must handle null
        // before scanning.
        return adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
    }

    fun provideUsbManager(
            @ForApplication context: Context
    ): UsbManager {
        // The cast assumes the USB service exists; a null result would throw here because the
        // target type is non-null.
        return context.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    fun provideConfigurationUpdateController(
        bbposReaderConfigurationUpdateController: BbposReaderConfigurationUpdateController
    ): ReaderConfigurationUpdateController = bbposReaderConfigurationUpdateController

    /**
     * Exposes the proxy discovery controller as the general DiscoveryController.
     */
    fun provideDiscoveryController(
        proxyDiscoveryController: BbposProxyDiscoveryController
    ): DiscoveryController = proxyDiscoveryController

    /**
     * The reader kernel controller is imported under an alias because its name clashes with the
     * hardware KernelController interface it is returned as.
     */
    fun provideKernelController(
        bbposKernelController: BbposKernelController
    ): KernelController = bbposKernelController

    fun provideReaderController(
        bbposReaderController: BbposReaderController
    ): ReaderController = bbposReaderController

    fun provideUpdateController(
        bbposReaderUpdateController: BbposReaderUpdateController
    ): ReaderUpdateController = bbposReaderUpdateController
}
