/*
 * Imitates the SDK's legacy BBPOS Bluetooth adapter only as far as its construction goes: of all
 * the dependencies it is handed, the constructor keeps just the reader status listener and the
 * device controller, and onReadersDiscovered drops the readers it is given, so no discovered
 * reader is passed on.
 */
package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.

import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.featureflag.FeatureFlagsRepository
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.logging.HealthLoggerBuilder
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionManager
import com.stripe.readerconnection.ConnectionManager
import com.stripe.readerupdate.UpdateClient
import com.stripe.readerupdate.UpdateInstaller
import com.stripe.readerupdate.UpdateManager
import com.stripe.stripeterminal.BluetoothBondStateReceiverManager
import com.stripe.stripeterminal.SessionTokenManager
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.ApplicationInformation
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.transaction.TransactionStateMachine

/** The adapter of BBPOS Bluetooth readers on the state machine; as in [BbposAdapter], none is found. */
class BbposBluetoothAdapterLegacy(
    updateClient: UpdateClient,
    sessionTokenManager: SessionTokenManager,
    scheduler: tr.e_2,
    dispatcher: aw.d0_2,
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
    bluetoothBondStateReceiverManager: BluetoothBondStateReceiverManager,
    featureFlagsRepository: FeatureFlagsRepository,
    readerUpdateController: BbposReaderUpdateController,
    readerInfoController: ReaderInfoController,
    applicationInformation: ApplicationInformation,
    deviceController: BbposDeviceController,
    resourceRepository: ProxyResourceRepository,
    healthLoggerBuilder: HealthLoggerBuilder,
) : BbposAdapterLegacy() {
    init {
        this.readerStatusListener = readerStatusListener
        this.deviceController = deviceController
    }

    /** A Bluetooth scan for readers. */
    class DiscoverBluetoothReadersOperation {
        companion object {
            @JvmStatic
            fun onReadersDiscovered(
                readers: List<*>,
                adapter: BbposBluetoothAdapterLegacy,
                operation: DiscoverBluetoothReadersOperation,
            ) = Unit
        }
    }
}
