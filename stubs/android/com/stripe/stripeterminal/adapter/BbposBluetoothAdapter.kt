package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class BbposBluetoothAdapter(
    private val updateClient: com.stripe.readerupdate.UpdateClient,
    private val sessionTokenManager: com.stripe.stripeterminal.SessionTokenManager,
    private val scheduler: tr.e_2,
    private val dispatcher: aw.d0_2,
    private val connectionManager: com.stripe.readerconnection.ConnectionManager,
    private val transactionManager: com.stripe.core.transaction.TransactionManager,
    private val updateManager: com.stripe.readerupdate.UpdateManager,
    private val configListener: com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener,
    private val readerStatusListener: com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener,
    private val updateListener: com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener,
    private val updateInstaller: com.stripe.readerupdate.UpdateInstaller,
    private val statusManager: com.stripe.stripeterminal.internal.common.TerminalStatusManager,
    private val settingsRepository: com.stripe.core.transaction.SettingsRepository,
    private val bluetoothBondStateReceiverManager: com.stripe.stripeterminal.BluetoothBondStateReceiverManager,
    private val featureFlagsRepository: com.stripe.core.featureflag.FeatureFlagsRepository,
    private val readerUpdateController: com.stripe.core.bbpos.BbposReaderUpdateController,
    private val readerInfoController: com.stripe.core.hardware.ReaderInfoController,
    private val applicationInformation: com.stripe.stripeterminal.internal.models.ApplicationInformation,
    private val transactionRepository: com.stripe.core.transaction.TransactionRepository,
    private val connectAndUpdateStateMachine: com.stripe.stripeterminal.connectandupdate.ConnectAndUpdateStateMachine,
    private val paymentCollectionWrapper: com.stripe.stripeterminal.adapter.PaymentCollectionCoordinatorWrapper,
    private val resourceRepository: com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository,
)