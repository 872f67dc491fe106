/*
 * Imitates the SDK's legacy BBPOS USB adapter: the constructor keeps only the reader status
 * listener and the device controller, and a discovery operation reaches no device, since connect
 * and getDeviceInfo yield empty flows, disconnect hands back its pair unchanged and
 * checkUsbPermission returns the device without asking Android for access.
 */
package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.

import android.hardware.usb.UsbDevice
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.featureflag.FeatureFlagsRepository
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionManager
import com.stripe.readerconnection.ConnectionManager
import com.stripe.readerupdate.UpdateClient
import com.stripe.readerupdate.UpdateInstaller
import com.stripe.readerupdate.UpdateManager
import com.stripe.stripeterminal.SessionTokenManager
import com.stripe.stripeterminal.UsbPermissionReceiverManager
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.ApplicationInformation
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.transaction.TransactionStateMachine
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/** The USB adapter of BBPOS readers driven through the transaction state machine. */
class BbposUsbAdapterLegacy(
    updateClient: UpdateClient,
    sessionTokenManager: SessionTokenManager,
    scheduler: scheduling.Scheduler,
    dispatcher: coroutines.CoroutineDispatcher,
    connectionManager: ConnectionManager,
    transactionManager: TransactionManager,
    updateManager: UpdateManager,
    configListener: ReactiveConfigurationListener,
    emvTransactionListener: ReactiveEmvTransactionListener,
    magstripeTransactionListener: ReactiveMagstripeTransactionListener,
    readerStatusListener: ReactiveReaderStatusListener,
    updateListener: ReactiveReaderUpdateListener,
    updateInstaller: UpdateInstaller,
    statusManager: TerminalStatusManager,
    transactionStateMachine: TransactionStateMachine,
    settingsRepository: SettingsRepository,
    deviceController: BbposDeviceController,
    usbPermissionReceiver: UsbPermissionReceiverManager,
    featureFlagsRepository: FeatureFlagsRepository,
    readerUpdateController: BbposReaderUpdateController,
    readerInfoController: ReaderInfoController,
    applicationInformation: ApplicationInformation,
    resourceRepository: ProxyResourceRepository,
) : BbposAdapterLegacy() {
    init {
        this.readerStatusListener = readerStatusListener
        this.deviceController = deviceController
    }

    /** A discovery of USB readers; no BBPOS reader answers on this device. */
    inner class DiscoverUsbReadersOperation(val listener: DiscoveryListener) {
        val future = CompletableFuture<List<Reader>>()

        fun isCancelled(): Boolean = future.isCancelled

        fun checkUsbPermission(device: UsbDevice): UsbDevice = device

        suspend fun connect(device: UsbDevice): Flow<UsbDevice> = emptyFlow()

        suspend fun getDeviceInfo(device: UsbDevice): Flow<Pair<UsbDevice, ReaderInfo>> = emptyFlow()

        suspend fun disconnect(deviceWithInfo: Pair<UsbDevice, ReaderInfo>): Flow<Pair<UsbDevice, ReaderInfo>> =
            flowOf(deviceWithInfo)
    }

    companion object {
        /** The reader types that are not connected over USB. */
        val UNSUPPORTED_USB_DEVICE_TYPE: List<DeviceType> = listOf(DeviceType.WISE_POS_E, DeviceType.S7)
    }
}
