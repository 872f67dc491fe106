/*
 * Keeps the adapter's hooks callable without hardware: reader operations either throw
 * NOT_CONNECTED_TO_READER or return null, an empty list or false, and most static callbacks do
 * nothing. A reader disconnect, seen through the status listener subscription or onDisconnect, and
 * a failed update each become a TerminalException handed to onFailure, while the R8-named i only
 * sets the disconnected flag.
 */
package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.

import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.hardware.reactive.emv.MerchantNameData
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.status.DisconnectCause
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.core.hardware.updates.ReaderUpdateException
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.PaymentMethodCollectionType
import com.stripe.stripeterminal.internal.common.ReaderBatteryInfo
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * The adapter of BBPOS readers. No BBPOS reader is attached to this device: discovery finds none,
 * and every operation on a reader fails as not connected.
 */
abstract class BbposAdapter : Adapter() {
    lateinit var readerStatusListener: ReactiveReaderStatusListener
    lateinit var deviceController: BbposDeviceController
    private var disconnectHandler: ReactiveReaderStatusListener.Subscription? = null
    private var failure: TerminalException? = null

    /** Watches for the reader going away, which ends the session. */
    fun registerReaderDisconnectHandler() {
        // readerStatusListener must be assigned before this runs, or the lateinit property throws
        // UninitializedPropertyAccessException.
        disconnectHandler = readerStatusListener.readerDisconnectObservable.subscribe {
            onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "The reader disconnected"))
        }
    }

    fun removeReaderDisconnectHandler() {
        disconnectHandler?.dispose()
        disconnectHandler = null
    }

    /**
     * Keeps only the latest error and replaces any earlier one; subclasses may override it to act
     * on the error.
     */
    open fun onFailure(e: TerminalException) {
        failure = e
    }

    fun onUnexpectedFailure(e: Throwable) =
        onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: "Unexpected failure", e))

    /** The Stripe locations of the readers, by serial number; none is known without the Stripe API. */
    fun getLocationsForDiscovery(deviceSerials: List<String>): Map<String?, Location?> = emptyMap()

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) =
        listener.onUpdateDiscoveredReaders(emptyList())

    override fun cancelDiscoverReaders(fromConnect: Boolean) = Unit

    override fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader = notConnected()

    override fun reconnectReader(reader: Reader, cancelable: Cancelable): Reader = notConnected()

    override fun cancelReconnectReader() = Unit

    override fun disconnectReader() = Unit

    override fun startSession(reader: Reader): Unit = notConnected()

    override fun checkForUpdate(requiredOnly: Boolean): ReaderSoftwareUpdate? = null

    override fun installUpdate(update: ReaderSoftwareUpdate): Unit = notConnected()

    override fun cancelInstallUpdate() = Unit

    override fun requestReaderBatteryInfo(onReconnectNeeded: () -> Unit): ReaderBatteryInfo? = null

    override fun collectPaymentMethod(type: PaymentMethodCollectionType): PaymentMethodData = notConnected()

    override fun cancelCollectPaymentMethod() = Unit

    override fun readReusableCard(): PaymentMethodData = notConnected()

    override fun collectiblePayment(): PaymentMethodData? = null

    override fun getImmediateRecollectForSca(): Boolean = false

    override fun clearReaderDisplay(): Unit = notConnected()

    override fun setReaderDisplay(cart: Cart): Unit = notConnected()

    private fun notConnected(): Nothing =
        throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No BBPOS reader is attached")

    /** Checks the reader's software against the update service. */
    class CheckForUpdateOperation {
        companion object {
            @JvmStatic
            fun onMerchantNameData(adapter: BbposAdapter, operation: CheckForUpdateOperation, data: MerchantNameData) = Unit
        }
    }

    /**
     * Where the consumers in src/main/java/com/stripe/stripeterminal/adapter hand the reader's
     * answers. No reader answers here; a disconnect or a failed update ends the operation.
     */
    var disconnected = false

    companion object {
        /** The R8-named disconnect that androidx/activity/b_2 runs. */
        @JvmStatic
        fun i(adapter: BbposAdapter) {
            adapter.disconnected = true
        }

        @JvmStatic
        fun onMapReceived(adapter: BbposAdapter, map: Map<*, *>) = Unit

        @JvmStatic
        fun onReaderReady(adapter: BbposAdapter, ready: vs.q_2) = Unit

        @JvmStatic
        fun onDisconnect(adapter: BbposAdapter, cause: DisconnectCause) =
            adapter.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "The reader disconnected: $cause"))

        @JvmStatic
        fun onProgress(adapter: BbposAdapter, progress: Float) = Unit

        @JvmStatic
        fun onCloseEnded(adapter: BbposAdapter, ended: vs.q_2) = Unit

        @JvmStatic
        fun onStarted(adapter: BbposAdapter, started: vs.q_2) = Unit

        @JvmStatic
        fun onReaderInfo(adapter: BbposAdapter, info: ReaderInfo) = Unit

        @JvmStatic
        fun onSessionStart(adapter: BbposAdapter, started: vs.q_2) = Unit

        @JvmStatic
        fun onSetResult(adapter: BbposAdapter, result: Set<*>) = Unit

        @JvmStatic
        fun onUpdateError(adapter: BbposAdapter, e: ReaderUpdateException) = updateFailed(adapter)

        @JvmStatic
        fun onUpdateFailed(adapter: BbposAdapter, e: ReaderUpdateException) = updateFailed(adapter)

        internal fun updateFailed(adapter: BbposAdapter) =
            adapter.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The reader update failed"))
    }
}
