package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Reader as HardwareReader
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/**
 * A discovery of readers of kind [T]: it ends with the readers found ([future]) or a failure. No
 * BBPOS reader answers on this device, so a USB reader gives no device info and is not connected.
 */
abstract class DiscoverReadersOperation<T>(private val continueOnReaderDelegate: Boolean = true) {
    abstract val config: DiscoveryConfiguration
    abstract val stateWatcher: FsmStateWatcher
    lateinit var listener: DiscoveryListener
    val future = CompletableFuture<List<Reader>>()
    val continuation = Continuation(future)
    val isCancelled: Boolean
        get() = future.isCancelled

    abstract suspend fun discover()

    abstract fun onUpdateDiscoveredReaders(readers: List<T>)

    open fun onFailure(e: TerminalException) {
        future.completeExceptionally(e)
    }

    open fun onUnexpectedFailure(e: Throwable) =
        onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: "Unexpected failure", e))

    fun handleInternalError(e: Exception) = onUnexpectedFailure(e)

    fun checkUsbPermission(device: UsbDevice): UsbDevice = device

    suspend fun getDeviceInfo(device: UsbDevice): Flow<Pair<UsbDevice, ReaderInfo>> = emptyFlow()

    suspend fun connect(device: UsbDevice): Flow<UsbDevice> = emptyFlow()

    suspend fun disconnect(deviceWithInfo: Pair<UsbDevice, ReaderInfo?>): Flow<Pair<UsbDevice, ReaderInfo?>> =
        flowOf(deviceWithInfo)

    fun Flow<T>.getDevicesWithPermission(): Flow<UsbDevice> =
        filterIsInstance<HardwareReader.UsbReader>().mapNotNull { it.device }.map { checkUsbPermission(it) }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun Flow<UsbDevice>.getDeviceInfo(): Flow<Pair<UsbDevice, ReaderInfo>> = flatMapConcat { getDeviceInfo(it) }

    fun Flow<Pair<UsbDevice, ReaderInfo>>.verifyLinuxDriverConfig(): Flow<Pair<UsbDevice, ReaderInfo>> = this

    fun Flow<Pair<UsbDevice, ReaderInfo>>.getReaderInfo(): Flow<Pair<UsbDevice, ReaderInfo>> = this

    /** Ends the discovery, with the readers found or a failure. */
    class Continuation(private val future: CompletableFuture<List<Reader>>) {
        fun cancel(e: TerminalException) {
            future.completeExceptionally(e)
        }

        suspend fun yieldAndClose(readers: List<Reader>) {
            future.complete(readers)
        }
    }
}
