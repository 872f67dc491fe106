/*
 * Discovers USB-attached card readers and turns them into Terminal SDK Reader objects. discover()
 * hands the operation itself to usbReaderImpl, which reports found readers back through
 * onUpdateDiscoveredReaders. That callback runs each reader through a flow of permission,
 * device-info, driver-config and reader-info steps, then looks up locations by serial. The
 * resulting list is yielded through the continuation unless the operation has been cancelled. A
 * hardware init failure cancels the continuation with a TerminalException, and any other exception
 * goes to internal error handling.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.stripe.core.hardware.Reader.UsbReader
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.LocationStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.makers.DeviceTypeMaker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.launch

/** This object represents an adapter from BBPOS UsbReader Reader implementations to Terminal SDK Reader implementations */
class BbposUsbAdapter : BbposAdapter() {

    /**
     * The operation is an inner class, so it can reach the adapter's members.
     * continueOnReaderDelegate is passed straight to the DiscoverReadersOperation base.
     */
    inner class DiscoverUsbReadersOperation(
        override val config: DiscoveryConfiguration,
        private val usbManager: UsbManager,
        private val usbReaderImpl: UsbReaderImpl,
        override val stateWatcher: FsmStateWatcher,
        continueOnReaderDelegate: Boolean = true
    ) : DiscoverReadersOperation<UsbReader>(continueOnReaderDelegate) {

        /**
         * Call discover readers
         */
        override suspend fun discover() {
            try {
                LOGGER.d("discoverReaders - UsbReader started")
                // Passing this lets the implementation call onUpdateDiscoveredReaders on this
                // operation as readers change.
                usbReaderImpl.discoverReaders(this)
            } catch (bbposError: DevicePollManager.BBDeviceControllerException) {
                // A controller exception means the hardware instance could not be created. It ends
                // discovery with UNSUPPORTED_READER_TYPE, carrying the controller's error string.
                continuation.cancel(
                    TerminalException(
                        TerminalErrorCode.UNSUPPORTED_READER_TYPE,
                        bbposError.errorString
                    )
                )
                LOGGER.e("discoverReaders - Can't init hardware instance", bbposError)
            } catch (unexpected: Exception) {
                handleInternalError(unexpected)
            }
        }

        override fun onUpdateDiscoveredReaders(usbReaders: List<UsbReader>) {
            // A fresh scope on the Default dispatcher is created for each update, so the flow work
            // does not run on the thread that delivered the callback.
            val defaultScope = CoroutineScope(Dispatchers.Default)
            defaultScope.launch {
                // An empty report still produces a result: the empty list is yielded like any
                // other.
                val returnList: List<Reader> = if (usbReaders.isEmpty()) {
                    emptyList()
                } else {
                    try {
                        // get device information for the connected readers and return them back to the Stripe Terminal SDK
                        val readersWithDeviceInfo = usbReaders
                            .asFlow()
                            .cancellable()
                            // Get devices with permission
                            .getDevicesWithPermission()
                            // Get device info
                            .getDeviceInfo()
                            // Get device config
                            .verifyLinuxDriverConfig()
                            // Get reader info
                            .getReaderInfo()
                            .toCollection(ArrayList<Pair<UsbDevice, ReaderInfo>>())

                        // If every reader was filtered out by the flow steps, the location lookup
                        // is skipped and an empty list is returned.
                        if (readersWithDeviceInfo.isEmpty()) {
                            emptyList()
                        } else {
                            LOGGER.d("readersWithDeviceInfo = $readersWithDeviceInfo")

                            // Readers whose ReaderInfo has no serial are left out of the lookup
                            // key list through mapNotNull.
                            val locations = getLocationsForDiscovery(deviceSerials = readersWithDeviceInfo.mapNotNull { it.second.serial })

                            readersWithDeviceInfo.map {
                                with(it.second) {
                                    // A reader whose serial has no entry in the returned map gets
                                    // a null location, which sets locationStatus to NOT_SET.
                                    val location = locations[this.serial]
                                    Reader(
                                        deviceType = DeviceTypeMaker.fromSerial(this.serial!!),
                                        location = location,
                                        locationStatus = if (location == null) LocationStatus.NOT_SET else LocationStatus.SET,
                                        readerInfo = this,
                                        usbDevice = it.first
                                    )
                                }
                            }
                        }
                    } catch (e: TerminalException) {
                        // On a failure nothing is yielded: return@launch leaves the coroutine
                        // before the yield step.
                        onFailure(e)
                        return@launch
                    } catch (unexpected: Exception) {
                        onUnexpectedFailure(unexpected)
                        return@launch
                    }
                }

                // Results are delivered only while the operation is still active, so a discovery
                // cancelled during the lookup produces no output.
                if (!isCancelled) {
                    defaultScope.launch {
                        continuation.yieldAndClose(returnList)
                    }
                }
            }
        }
    }

    companion object {
        private val LOGGER = Log.getLogger(BbposUsbAdapter::class.java)
        /**
         * The value is shared with the legacy USB adapter rather than defined again.
         */
        internal val UNSUPPORTED_USB_DEVICE_TYPE = BbposUsbAdapterLegacy.UNSUPPORTED_USB_DEVICE_TYPE
    }
}
