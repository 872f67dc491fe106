/*
 * Runs a payment terminal session by wrapping each request in an Operation object and submitting
 * it to an executor; by default a single-thread executor runs them one at a time in submission
 * order. An operation's run calls execute, which drives the Adapter for reader work and the API
 * client or ProxyResourceRepository for server work. It then reports through its own onSuccess or
 * onFailure, which log the result and call the caller's callback. On success an operation moves
 * from operationInProgress into previousOperationInProgress, and ProcessRefundOperation reads the
 * latter to find the refund collected just before it.
 */
package com.stripe.stripeterminal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.stripe.core.currency.Amount
import com.stripe.core.stripeterminal.log.Log
import com.stripe.core.stripeterminal.log.TraceManager
import com.stripe.core.transaction.ChargeAttempt
import com.stripe.core.transaction.TransactionRepository
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.stripeterminal.api.ApiClient
import com.stripe.stripeterminal.callable.Cancelable
import com.stripe.stripeterminal.connectivity.StripeConnectivityRepository
import com.stripe.stripeterminal.external.OfflineMode
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.LocationListCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.PaymentMethodCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.ListLocationsParameters
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.ReadReusableCardParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager
import com.stripe.stripeterminal.internal.common.PaymentMethodCollectionType
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListener
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.stripeterminal.introspection.LocationServicesValidator
import com.stripe.stripeterminal.log.SdkRequest
import com.stripe.stripeterminal.log.SdkResponse
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository

import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Holds the collaborators for one session. The primary constructor takes the executor as a
 * parameter, and every operation class is an inner class that reads and replaces this instance's
 * operation state.
 */
class TerminalSession(
    internal val adapter: Adapter,
    private val apiClient: ApiClient,
    private val locationValidator: LocationServicesValidator,
    internal val statusManager: TerminalStatusManager,
    private val connectionTokenManager: ConnectionTokenManager,
    private val sessionTokenManager: SessionTokenManager,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val transactionRepository: TransactionRepository,
    private val readerBatteryInfoPoller: ReaderBatteryInfoPoller,
    private val traceManager: TraceManager,
    private val executorService: ExecutorService,
    private val offlineReaderSetup: OfflineReaderSetup,
    private val offlineSessionManager: OfflineSessionManager,
    private val stripeConnectivityRepository: StripeConnectivityRepository,
) {

    /**
     * Supplies Executors.newSingleThreadExecutor, so queued operations never overlap and run
     * strictly in the order enqueueOperation submitted them.
     */
    constructor(
        adapter: Adapter,
        apiClient: ApiClient,
        locationValidator: LocationServicesValidator,
        statusManager: TerminalStatusManager,
        connectionTokenManager: ConnectionTokenManager,
        sessionTokenManager: SessionTokenManager,
        proxyResourceRepository: ProxyResourceRepository,
        chargeAttemptManager: ChargeAttemptManager,
        transactionRepository: TransactionRepository,
        readerBatteryInfoPoller: ReaderBatteryInfoPoller,
        traceManager: TraceManager,
        offlineReaderSetup: OfflineReaderSetup,
        offlineSessionManager: OfflineSessionManager,
        stripeConnectivityRepository: StripeConnectivityRepository,
    ) : this(
        adapter = adapter,
        apiClient = apiClient,
        locationValidator = locationValidator,
        statusManager = statusManager,
        connectionTokenManager = connectionTokenManager,
        sessionTokenManager = sessionTokenManager,
        proxyResourceRepository = proxyResourceRepository,
        chargeAttemptManager = chargeAttemptManager,
        transactionRepository = transactionRepository,
        readerBatteryInfoPoller = readerBatteryInfoPoller,
        traceManager = traceManager,
        executorService = Executors.newSingleThreadExecutor(),
        offlineReaderSetup = offlineReaderSetup,
        offlineSessionManager = offlineSessionManager,
        stripeConnectivityRepository = stripeConnectivityRepository,
    )

    /**
     * Reads through to the status manager on each access; nothing is cached here.
     */
    val connectionStatus: ConnectionStatus
        get() = statusManager.connectionStatus

    val paymentStatus: PaymentStatus
        get() = statusManager.paymentStatus

    val connectedReader: Reader?
        get() = statusManager.connectedReader

    /**
     * Takes the flow's current value at the moment of the call, so this is a snapshot rather than
     * a subscription.
     */
    val networkStatus: NetworkStatus
        get() = stripeConnectivityRepository.networkStatusFlow().value

    /**
     * Drops both the current and the previous operation without failing or canceling them. After
     * this, ProcessRefundOperation no longer sees a previously collected refund.
     */
    fun reset() {
        previousOperationInProgress = NullOperation()
        operationInProgress = NullOperation()
    }

    /**
     * Like most request methods below, this only enqueues and returns at once; the result arrives
     * later through the callback, on the executor thread.
     */
    fun createPaymentIntent(
        params: PaymentIntentParameters,
        callback: PaymentIntentCallback,
        createConfiguration: CreateConfiguration,
    ) {
        enqueueOperation(
            CreatePaymentIntentOperation(
                params,
                callback,
                createConfiguration
            )
        )
    }

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        enqueueOperation(RetrievePaymentIntentOperation(clientSecret, callback))
    }

    fun retrieveSetupIntent(clientSecret: String, callback: SetupIntentCallback) {
        enqueueOperation(RetrieveSetupIntentOperation(clientSecret, callback))
    }

    fun createSetupIntent(params: SetupIntentParameters, callback: SetupIntentCallback) {
        enqueueOperation(CreateSetupIntentOperation(params, callback))
    }

    fun cancelPaymentIntent(intent: PaymentIntent, callback: PaymentIntentCallback) {
        enqueueOperation(CancelPaymentIntentOperation(intent, callback))
    }

    fun cancelSetupIntent(
        setupIntent: SetupIntent,
        params: SetupIntentCancellationParameters,
        callback: SetupIntentCallback,
    ) {
        enqueueOperation(CancelSetupIntentOperation(setupIntent, params, callback))
    }

    fun confirmSetupIntent(
        intent: SetupIntent,
        callback: SetupIntentCallback,
    ) {
        enqueueOperation(ConfirmSetupIntentOperation(intent, callback))
    }

    fun discoverReaders(
        config: DiscoveryConfiguration,
        listener: DiscoveryListener,
        callback: Callback,
    ): com.stripe.stripeterminal.external.callable.Cancelable {
        val discoverReadersOperation =
            DiscoverReadersOperation(config, listener, callback)
        enqueueOperation(discoverReadersOperation)
        // Returns a Cancelable built from the same operation instance that was queued, so the
        // handle refers to the object the executor will run or is running.
        return Cancelable(discoverReadersOperation)
    }

    fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        listener: ProxyReaderListener = ProxyReaderListener(),
        callback: ReaderCallback,
    ) {
        // Runs directly on the caller's thread before the connect operation is queued, so stopping
        // discovery does not wait its turn behind other queued work.
        adapter.cancelDiscoverReaders(true)
        enqueueOperation(
            ConnectReaderOperation(
                reader,
                config,
                listener,
                callback
            )
        )
    }

    /**
     * Queues a reconnect of the current reader and is passed as a lambda to the adapter and
     * repository calls below. It has no caller callback, so refusals and failures are only logged.
     */
    private fun enqueueReconnectReaderOperation() {
        val failureCallback = object : Callback {
            override fun onSuccess() {}

            override fun onFailure(e: TerminalException) {
                LOGGER.e(e)
            }
        }

        val reader = statusManager.connectedReader
        // The checks run in order on the caller's thread. No reader, a connection status of
        // CONNECTING, or a reconnect already current each end here with a logged error instead of
        // queueing a second reconnect.
        when {
            reader == null -> {
                failureCallback.onFailure(
                    TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "no connected reader while reconnecting.")
                )
            }
            connectionStatus == ConnectionStatus.CONNECTING -> {
                failureCallback.onFailure(
                    TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "reader is already reconnecting.")
                )
            }
            operationInProgress is ReconnectReaderOperation -> {
                failureCallback.onFailure(
                    TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "reader is already reconnecting.")
                )
            }
            else -> {
                enqueueOperation(ReconnectReaderOperation(reader, failureCallback))
            }
        }
    }

    fun disconnectReader(callback: Callback) {
        enqueueOperation(DisconnectReaderOperation(callback))
    }

    /**
     * Runs synchronously on the caller's thread and throws instead of calling back:
     * NOT_CONNECTED_TO_READER when no reader is connected, and UNSUPPORTED_OPERATION for any
     * reader that DeviceTypeExtensions does not class as mPOS.
     */
    fun installAvailableUpdate() {
        val connectedReader = statusManager.connectedReader
            ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No connected reader")

        if (DeviceTypeExtensions.isMposDevice(connectedReader.deviceType)) {
            installAvailableUpdateOnMpos(connectedReader)
            return
        }

        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "This operation is not supported for this reader type"
        )
    }

    fun clearReaderDisplay(callback: Callback) {
        enqueueOperation(ClearReaderDisplayOperation(callback))
    }

    fun setReaderDisplay(cart: Cart, callback: Callback) {
        enqueueOperation(SetReaderDisplayOperation(cart, callback))
    }

    // Battery polling only applies to readers attached over Bluetooth or USB
    fun startReaderBatteryPolling() {
        // Gives the poller a function that queues one battery operation each time the poller
        // invokes it, so battery reads wait their turn behind payment and connection work.
        if (connectedReader?.bluetoothDevice != null || connectedReader?.usbDevice != null) {
            readerBatteryInfoPoller.startPolling {
                enqueueReaderBatteryInfoPollingOperation()
            }
        }
    }

    fun endReaderBatteryPolling() {
        // Uses the same Bluetooth-or-USB test as startReaderBatteryPolling, so a reader without
        // either never reaches the poller.
        if (connectedReader?.bluetoothDevice != null || connectedReader?.usbDevice != null) {
            readerBatteryInfoPoller.endPolling()
        }
    }

    fun pauseReaderBatteryPolling() {
        if (connectedReader?.bluetoothDevice != null || connectedReader?.usbDevice != null) {
            readerBatteryInfoPoller.pausePolling()
        }
    }

    /**
     * Bypasses the operation queue. The request runs on the IO dispatcher, so it can overlap with
     * queued operations, and the callback is invoked from that coroutine's thread.
     */
    fun listLocations(parameters: ListLocationsParameters, callback: LocationListCallback) {
        apiRequestScope.launch {
            try {
                val response =
                    apiClient.listLocations(
                        parameters,
                        connectionTokenManager.token
                    )
                callback.onSuccess(response.locations, response.hasMore)
            } catch (e: TerminalException) {
                callback.onFailure(e)
            } catch (t: Throwable) {
                LOGGER.e("Unknown error listing locations from API", t)
                callback.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unknown error listing locations from API",
                        t
                    )
                )
            }
        }
    }

    /**
     * Clears the session tokens and the offline session state immediately, outside the queue.
     */
    fun clearCachedCredentials() {
        sessionTokenManager.clear()
        offlineSessionManager.clear()
    }

    fun collectPaymentMethod(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        collectConfig: CollectConfiguration?,
    ): com.stripe.stripeterminal.external.callable.Cancelable {
        // A null collect configuration means no skipped tipping and no manual entry. The moto flag
        // becomes the operation's manualEntry argument.
        val collectPaymentMethodOperation =
            CollectPaymentMethodOperation(
                intent,
                collectConfig?.skipTipping ?: false,
                collectConfig?.moto ?: false,
                callback
            )
        enqueueOperation(collectPaymentMethodOperation)
        return Cancelable(collectPaymentMethodOperation)
    }

    fun collectRefundPaymentMethod(
        refundParams: RefundParameters,
        callback: Callback,
    ): com.stripe.stripeterminal.external.callable.Cancelable {
        // The refund parameters stay on this operation object, and ProcessRefundOperation later
        // reads them back from previousOperationInProgress.
        val collectRefundPaymentMethodOperation =
            CollectRefundPaymentMethodOperation(
                refundParams,
                callback
            )
        enqueueOperation(collectRefundPaymentMethodOperation)
        return Cancelable(collectRefundPaymentMethodOperation)
    }

    fun collectSetupIntentPaymentMethod(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        callback: SetupIntentCallback,
    ): com.stripe.stripeterminal.external.callable.Cancelable {
        // customerConsentCollected is only checked when the operation runs. A false value is still
        // queued and then fails with CUSTOMER_CONSENT_REQUIRED.
        val collectSetupIntentPaymentMethodOperation =
            CollectSetupIntentPaymentMethodOperation(
                intent,
                customerConsentCollected,
                callback
            )
        enqueueOperation(collectSetupIntentPaymentMethodOperation)
        return Cancelable(collectSetupIntentPaymentMethodOperation)
    }

    fun readReusableCard(
        params: ReadReusableCardParameters,
        callback: PaymentMethodCallback,
    ): com.stripe.stripeterminal.external.callable.Cancelable {
        val readReusableCardOperation = ReadReusableCardOperation(params, callback)
        enqueueOperation(readReusableCardOperation)
        return Cancelable(readReusableCardOperation)
    }

    fun processPayment(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
    ): com.stripe.stripeterminal.external.callable.Cancelable {
        // Must follow a successful collectPaymentMethod on the same intent object, because
        // processing requires the paymentMethodData that collection attaches to it.
        val processPaymentOperation = ProcessPaymentOperation(intent, callback)
        enqueueOperation(processPaymentOperation)
        return Cancelable(processPaymentOperation)
    }

    /**
     * Takes no refund parameters. The refund processed is whatever
     * CollectRefundPaymentMethodOperation finished immediately before this operation starts.
     */
    fun processRefund(callback: RefundCallback) {
        enqueueOperation(ProcessRefundOperation(callback))
    }

    @OfflineMode
    fun startForwardingOfflinePayments() {
        // Delegates straight to the offline session manager without using the operation queue.
        offlineSessionManager.startForwardingOfflinePayments()
    }

    @OfflineMode
    fun stopForwardingOfflinePayments(reason: String) {
        offlineSessionManager.stopForwardingOfflinePayments(reason)
    }

    /*
        Internal Methods for Scheduling Operations
     */

    // Schedule operation to be run after previously scheduled operations
    private fun enqueueOperation(operation: Operation) {
        // Each submitted task goes through runEnqueuedOperation, which first deals with any
        // operation still marked as in progress.
        executorService.submit {
            runEnqueuedOperation(this, operation)
        }
    }

    // Enqueue an operation that polls the reader for battery information
    private fun enqueueReaderBatteryInfoPollingOperation() {
        enqueueOperation(ReaderBatteryInfoPollingOperation())
    }

    /**
     * Disconnect used on failure paths. A TerminalException from the adapter is only logged as a
     * warning, so it does not replace the error already being reported.
     */
    private fun emergencyDisconnectReader() {
        try {
            adapter.disconnectReader()
        } catch (e: TerminalException) {
            LOGGER.w(e)
        }
    }

    private fun installAvailableUpdateOnMpos(mposReader: Reader) {
        // Devices for which isShopifyDevice is true are asked for an update now. Other readers use
        // the update that ConnectReaderOperation stored as the reader's availableUpdate.
        val update =
            if (DeviceTypeExtensions.isShopifyDevice(mposReader.deviceType)) {
                adapter.checkForUpdate(false)
            } else {
                mposReader.availableUpdate
            }

        // With nothing to install, the status manager is told the install finished with no update
        // and no error.
        if (update == null) { // No update available
            statusManager.finishInstallingUpdate(null, null)
        } else {
            // The automatic install during connection sets this flag to true; a user-requested
            // install sets it to false.
            update.onlyInstallRequiredUpdates = false
            val callback = object : Callback {
                override fun onSuccess() {
                    // Clearing the stored update means a repeat call on a non-isShopifyDevice
                    // reader reports no update instead of reinstalling.
                    mposReader.availableUpdate = null
                    statusManager.finishInstallingUpdate(update, null)
                }

                override fun onFailure(e: TerminalException) {
                    statusManager.finishInstallingUpdate(update, e)
                }
            }
            val installUpdateOperation =
                InstallUpdateOperation(update, callback)
            // The status manager gets the cancel handle before the operation is queued, so
            // cancellation is possible while it waits.
            statusManager.startInstallingUpdate(update, Cancelable(installUpdateOperation))
            enqueueOperation(installUpdateOperation)
        }
    }

    /*
        Internal Operations
     */

    abstract inner class Operation {
        /**
         * started is set when run begins and completed only on success, so a failed operation
         * keeps completed false. CancelableOperation.startCancel uses both flags to decide whether
         * a cancel can still take effect.
         */
        var started = false
        var completed = false

        internal open fun run() {
            started = true
        }

        /**
         * Moves this operation into previousOperationInProgress. Every successful operation does
         * this, battery polling included, so only the most recently finished one is remembered.
         */
        internal open fun onSuccess() {
            completed = true
            previousOperationInProgress = operationInProgress
            operationInProgress = NullOperation()
        }

        /**
         * Clears the current operation but leaves previousOperationInProgress unchanged and
         * completed false.
         */
        internal open fun onFailure(e: TerminalException) {
            LOGGER.e(e)
            operationInProgress = NullOperation()
        }
    }

    /**
     * Internal operations have no caller callback. When a new operation starts while one of these
     * is still current, runEnqueuedOperation calls cancel on it instead of failing it.
     */
    open inner class InternalOperation : Operation() {
        open fun cancel() {}
    }

    /**
     * Base for caller-facing operations. The callback is held as an ErrorCallback, and each
     * subclass casts it back to the type its constructor required in order to report success.
     */
    abstract inner class ExternalOperation(val callback: ErrorCallback) : Operation() {

        val isCompleted: Boolean
            get() = completed

        abstract fun execute()

        abstract fun sdkRequest(): SdkRequest

        /**
         * sdkRequest is called here, so its side effects (trace sessions for connect and
         * disconnect) happen at start. Only TerminalException is caught here; other throwables
         * escape to runEnqueuedOperation.
         */
        override fun run() {
            super.run()
            LOGGER.startOperation(sdkRequest(), IDENTIFIER)
            try {
                execute()
            } catch (e: TerminalException) {
                onFailure(e)
            }
        }

        /**
         * Every subclass success path ends here, which closes the log entry that run opened under
         * IDENTIFIER.
         */
        internal open fun onSuccess(response: SdkResponse) {
            super.onSuccess()
            LOGGER.endOperation(response, IDENTIFIER)
        }

        /**
         * An expired session clears the cached session tokens and drops the reader connection
         * before the caller hears of the failure.
         */
        override fun onFailure(e: TerminalException) {
            super.onFailure(e)
            if (e.errorCode == TerminalErrorCode.SESSION_EXPIRED) {
                sessionTokenManager.clear()
                emergencyDisconnectReader()
            }
            LOGGER.endOperation(SdkResponse.failure(e), IDENTIFIER)
            callback.onFailure(e)
        }
    }

    /**
     * Adds cancellation. A cancel requested before run sets canceled, so execute skips the work. A
     * cancel during run is forwarded to the adapter by each subclass's startCancel.
     */
    abstract inner class CancelableOperation(callback: ErrorCallback) : ExternalOperation(callback) {
        var canceled: Boolean = false
        private var cancellationCallback: Callback? = null

        override fun execute() {
            // A canceled operation only logs a canceled response; no success or failure callback
            // is made for it here.
            if (canceled) {
                LOGGER.endOperation(SdkResponse.canceled(), IDENTIFIER)
            } else {
                executeIfNotCanceled()
            }
        }

        abstract fun executeIfNotCanceled()

        /**
         * cancellationCallback must have been set by startCancel before this or onCancelFailure is
         * used.
         */
        fun onCancelSuccess() {
            operationInProgress = NullOperation()
            cancellationCallback!!.onSuccess()
        }

        fun onCancelFailure(e: TerminalException) {
            cancellationCallback!!.onFailure(e)
        }

        /**
         * Handles three cases. If the operation has not started, cancel success is reported at
         * once. If it has already completed, CANCEL_FAILED is reported. If it has started but not
         * completed, the outcome is left to the subclass override.
         */
        internal open fun startCancel(callback: Callback) {
            cancellationCallback = callback

            if (!started) {
                canceled = true
                cancellationCallback!!.onSuccess()
            } else if (completed) {
                cancellationCallback!!.onFailure(
                    TerminalException(
                        TerminalErrorCode.CANCEL_FAILED,
                        "Operation completed before it could be canceled"
                    )
                )
            }
        }

        /**
         * A success after a cancel request means the work finished first. The cancellation
         * callback is told CANCEL_FAILED, while the subclass still passes the result to the main
         * callback.
         */
        override fun onSuccess(response: SdkResponse) {
            super.onSuccess(response)

            if (cancellationCallback != null) {
                cancellationCallback!!.onFailure(
                    TerminalException(
                        TerminalErrorCode.CANCEL_FAILED,
                        "Operation completed before it could be canceled"
                    )
                )
            }
        }
    }

    inner class ConnectReaderOperation(
        private val reader: Reader,
        private val config: ConnectionConfiguration,
        private val listener: ProxyReaderListener,
        callback: ReaderCallback,
    ) : ExternalOperation(callback) {

        override fun execute() {
            // The listener check and the NOT_CONNECTED check both throw before any adapter call.
            // onFailure skips the emergency disconnect for ALREADY_CONNECTED_TO_READER, so a
            // rejected request leaves the existing connection in place.
            listener.assertRequiredListener(config)
            if (connectionStatus != ConnectionStatus.NOT_CONNECTED) {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before starting a new connection."
                )
            }

            // The listener is registered with the status manager before connecting, so it is
            // already in place while the adapter connects.
            statusManager.setReaderListener(listener)

            val connectedReader = adapter.connectReader(
                reader,
                config
            )

            var accountId: String? = null
            // Activation with the server happens only when the transaction repository requires it.
            // Otherwise accountId stays null and no session tokens are set here.
            if (transactionRepository.terminalActivationNeeded) {
                val token = connectionTokenManager.tokenAndRefresh
                val response = proxyResourceRepository.activateReader(connectedReader, token, config)
                accountId = response.accountId
                val storeIdFromActivation: String? = response.accountRef?.storeId
                // Keeps the reader's own location when activation names no store or the same
                // store. Example: reader location id L1 with store id L2 triggers a fetch of L2.
                // If that fetch throws, the activated location is null and the connection
                // continues.
                val activatedLocation = if (reader.location?.id == storeIdFromActivation || storeIdFromActivation == null) {
                    reader.location
                } else {
                    try {
                        apiClient.retrieveLocation(
                            storeIdFromActivation,
                            token
                        )
                    } catch (t: Throwable) {
                        LOGGER.w(t, "Error fetching location after reader activation.")
                        null
                    }
                }
                // Both managers receive the RPC token before the reader is activated with the
                // server-issued reader id, session token and location.
                sessionTokenManager.setStripeSessionToken(
                    response.stripeSessionToken,
                )
                sessionTokenManager.setRpcSessionToken(response.rpcSessionToken)
                transactionRepository.setRpcSessionToken(response.rpcSessionToken)
                connectedReader.activate(response.readerId, response.stripeSessionToken, activatedLocation)
                LOGGER.i(null, "reader_id", connectedReader.id)
            }

            val deviceType = reader.deviceType
            // Only mPOS readers get the update check and offline setup; other reader types go
            // straight to success.
            if (DeviceTypeExtensions.isMposDevice(deviceType)) {
                handleMposDevice(connectedReader)
                // Offline setup only runs once a session token is present
                if (!sessionTokenManager.getStripeSessionToken().isNullOrBlank()) {
                    // accountId is null here when activation was not needed for this connection.
                    offlineReaderSetup.onReaderActivated(accountId, connectedReader, config)
                }
            }
            // Success is reported before battery polling starts. startReaderBatteryPolling reads
            // connectedReader from the status manager and does nothing unless that reader has a
            // Bluetooth or USB device.
            onSuccess(connectedReader)
            startReaderBatteryPolling()
        }

        /**
         * Readers for which isShopifyDevice is true only start a session and get no update check.
         * Other readers check for updates restricted to required ones.
         */
        private fun handleMposDevice(connectedReader: Reader) {
            val deviceType = reader.deviceType
            val update: ReaderSoftwareUpdate?
            if (DeviceTypeExtensions.isShopifyDevice(deviceType)) {
                adapter.startSession(reader)
                return
            } else {
                update = adapter.checkForUpdate(true)
                if (update != null) {
                    update.onlyInstallRequiredUpdates = true
                }
            }
            if (update != null) {
                // Example: an update whose requiredAt is already past is installed now, while one
                // due later is only recorded and reported. A requiredAt equal to this instant
                // counts as not yet due, because before is strict.
                if (update.requiredAt.before(Date())) {
                    val operation = InstallUpdateOperation(
                        update,
                        object : Callback {
                            override fun onSuccess() {
                                statusManager.finishInstallingUpdate(update, null)
                            }

                            override fun onFailure(e: TerminalException) {
                                connectedReader.availableUpdate = update
                                statusManager.finishInstallingUpdate(update, e)
                            }
                        }
                    )
                    statusManager.startInstallingUpdate(update, Cancelable(operation))
                    // Runs the install on the current thread inside the connect operation instead
                    // of queueing it, so the connection reports success only after the install
                    // returns. A failed install does not fail the connection, because run handles
                    // it; the callback stores the update as availableUpdate instead.
                    operation.run()
                } else {
                    // Sets the update on the status manager's current reader, which is the reader
                    // installAvailableUpdateOnMpos later reads.
                    statusManager.connectedReader?.availableUpdate = update
                    statusManager.reportUpdateAvailable(update)
                }
            }
        }

        override fun sdkRequest(): SdkRequest {
            // Starting the trace session, keyed by serial number, is a side effect of building the
            // request, so it happens whenever run logs this operation's start.
            traceManager.startSession(reader.serialNumber)
            return SdkRequest.connectReader(reader)
        }

        override fun onFailure(e: TerminalException) {
            // For any failure except ALREADY_CONNECTED_TO_READER, the connection attempt is torn
            // down. That error came from an existing connection, so the connection is left alone.
            if (e.errorCode != TerminalErrorCode.ALREADY_CONNECTED_TO_READER) {
                emergencyDisconnectReader()
            }
            super.onFailure(e)
        }

        fun onSuccess(reader: Reader) {
            super.onSuccess(SdkResponse.success(reader))
            // Marks the session ready for payment before the caller's callback sees the reader.
            statusManager.readyForPayment()
            (callback as ReaderCallback).onSuccess(reader)
        }
    }

    inner class ReconnectReaderOperation(
        private val reader: Reader,
        callback: Callback,
    ) : CancelableOperation(callback) {

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            // The adapter receives a Cancelable wrapping this operation. Success is only logged,
            // since the callback built in enqueueReconnectReaderOperation has an empty onSuccess.
            val reconnectedReader = adapter.reconnectReader(reader, Cancelable(this))
            onSuccess(SdkResponse.success(reconnectedReader))
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.reConnectReader(reader)
        }

        override fun startCancel(callback: Callback) {
            // After the base class records the request, the adapter is told to stop reconnecting.
            // Either outcome goes to the cancellation callback.
            super.startCancel(callback)
            try {
                adapter.cancelReconnectReader()
                onCancelSuccess()
            } catch (e: TerminalException) {
                onCancelFailure(e)
            }
        }
    }

    // Polls the reader battery, re-enqueueing itself while the payment status is not READY
    inner class ReaderBatteryInfoPollingOperation : InternalOperation() {
        override fun run() {
            // Reads the battery only while payment status is READY. Otherwise the operation
            // re-enqueues itself at the back of the queue, so the poll keeps retrying behind other
            // work until the status becomes READY.
            if (statusManager.paymentStatus == PaymentStatus.READY) {
                try {
                    val batteryInfo =
                        adapter.requestReaderBatteryInfo { enqueueReconnectReaderOperation() }
                    statusManager.reportReaderBatteryInfo(batteryInfo)
                    onSuccess()
                } catch (exception: TerminalException) {
                    onFailure(exception)
                }
            } else {
                enqueueReaderBatteryInfoPollingOperation()
            }
        }

        /**
         * Overrides Operation.onFailure, so a failed poll is only logged and operationInProgress
         * is not reset here. The next runEnqueuedOperation calls cancel on it because it is an
         * internal operation.
         */
        override fun onFailure(e: TerminalException) {
            LOGGER.e("ReaderBatteryInfoPollingOperation onFailure", e)
        }
    }

    inner class DisconnectReaderOperation(callback: Callback) : ExternalOperation(callback) {
        @Throws(TerminalException::class)
        override fun execute() {
            adapter.disconnectReader()
            onSuccess()
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun sdkRequest(): SdkRequest {
            // traceManager.endSession runs when the request is built, which happens in run before
            // the disconnect is attempted. The trace therefore ends even if the disconnect then
            // fails.
            val sdkRequest = SdkRequest.disconnectReader()
            traceManager.endSession()

            return sdkRequest
        }
    }

    /**
     * The adapter call is synchronous, and success is reported only after it returns without
     * throwing.
     */
    inner class ClearReaderDisplayOperation(callback: Callback) : ExternalOperation(callback) {
        @Throws(TerminalException::class)
        override fun execute() {
            adapter.clearReaderDisplay()
            onSuccess()
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.clearReaderDisplay()
        }
    }

    inner class SetReaderDisplayOperation(
        val cart: Cart,
        callback: Callback,
    ) : ExternalOperation(callback) {
        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.setReaderDisplay(cart)
        }

        @Throws(TerminalException::class)
        override fun execute() {
            adapter.setReaderDisplay(cart)
            onSuccess()
        }
    }

    inner class DiscoverReadersOperation(
        private val config: DiscoveryConfiguration,
        private val listener: DiscoveryListener,
        callback: Callback,
    ) : CancelableOperation(callback) {

        override fun executeIfNotCanceled() {
            // Discovery is refused unless the status is NOT_CONNECTED, and the check throws before
            // the resource repository is changed.
            if (connectionStatus != ConnectionStatus.NOT_CONNECTED) {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before discovering readers."
                )
            }
            proxyResourceRepository.setResourceRepository(config)
            adapter.discoverReaders(
                config,
                listener
            )
            // The charge attempt manager, whose chargeAttempt the collect operations inspect, gets
            // the adapter as its listener only after discovery returns without throwing.
            chargeAttemptManager.setChargeAttemptListener(adapter)
            onSuccess()
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.discoverReaders(config)
        }

        /**
         * Stops discovery in the adapter and reports cancel success without waiting for discovery
         * to return. onCancelSuccess also resets operationInProgress to a NullOperation.
         */
        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            adapter.cancelDiscoverReaders(false)
            onCancelSuccess()
        }
    }

    inner class InstallUpdateOperation(
        private val update: ReaderSoftwareUpdate?,
        callback: Callback,
    ) : CancelableOperation(callback) {

        /**
         * A null update is not an error: with a reader present, the operation succeeds without
         * calling the adapter.
         */
        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            if (statusManager.connectedReader == null) {
                throw TerminalException(
                    TerminalErrorCode.NOT_CONNECTED_TO_READER,
                    "No connected reader on installAvailableUpdate call"
                )
            }
            if (update != null) {
                adapter.installUpdate(update)
            }
            onSuccess()
        }

        override fun onFailure(e: TerminalException) {
            // A CANCELED error is how a cancel during install completes. The cancellation callback
            // hears success first, then the normal failure path informs the main callback.
            if (e.errorCode == TerminalErrorCode.CANCELED) {
                onCancelSuccess()
            }
            super.onFailure(e)
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            if (update != null) {
                // The status manager's current reader records the installed update.
                statusManager.connectedReader?.update(update)
            }
            (callback as Callback).onSuccess()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.installUpdate()
        }

        /**
         * Unlike the other cancelable operations, this one does not report cancel success itself.
         * The outcome arrives through onFailure when the install ends with CANCELED.
         */
        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            adapter.cancelInstallUpdate()
        }
    }

    inner class CreatePaymentIntentOperation(
        private val params: PaymentIntentParameters,
        callback: PaymentIntentCallback,
        private val createConfiguration: CreateConfiguration,
    ) : ExternalOperation(callback) {
        fun onSuccess(intent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(intent))
            (callback as PaymentIntentCallback).onSuccess(intent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.createPaymentIntent(params)
        }

        override fun execute() {
            // Creation goes through the proxy resource repository, together with the caller's
            // creation configuration.
            onSuccess(proxyResourceRepository.createPaymentIntent(params, createConfiguration))
        }
    }

    inner class RetrievePaymentIntentOperation(
        private val clientSecret: String,
        callback: PaymentIntentCallback,
    ) : ExternalOperation(callback) {
        fun onSuccess(intent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(intent))
            (callback as PaymentIntentCallback).onSuccess(intent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.retrievePaymentIntent()
        }

        @Throws(TerminalException::class)
        override fun execute() {
            // A non-null session token selects the call without an explicit token. Without a
            // session token, the connection token is passed instead.
            val paymentIntent = if (sessionTokenManager.getStripeSessionToken() != null) {
                apiClient.retrievePaymentIntent(clientSecret)
            } else {
                apiClient.retrievePaymentIntent(clientSecret, connectionTokenManager.token)
            }
            onSuccess(paymentIntent)
        }
    }

    inner class RetrieveSetupIntentOperation(
        private val clientSecret: String,
        callback: SetupIntentCallback,
    ) : ExternalOperation(callback) {
        private fun onSuccess(intent: SetupIntent) {
            // Logs a success response without the intent, unlike payment intent retrieval, which
            // includes it.
            super.onSuccess(SdkResponse.success())
            (callback as SetupIntentCallback).onSuccess(intent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.retrieveSetupIntent()
        }

        @Throws(TerminalException::class)
        override fun execute() {
            val setupIntent = if (sessionTokenManager.getStripeSessionToken() != null) {
                apiClient.retrieveSetupIntent(clientSecret)
            } else {
                apiClient.retrieveSetupIntent(clientSecret, connectionTokenManager.token)
            }
            onSuccess(setupIntent)
        }
    }

    inner class CreateSetupIntentOperation(
        private val params: SetupIntentParameters,
        callback: SetupIntentCallback,
    ) : ExternalOperation(callback) {
        fun onSuccess(intent: SetupIntent) {
            super.onSuccess(SdkResponse.success(intent))
            (callback as SetupIntentCallback).onSuccess(intent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.createSetupIntent(params)
        }

        override fun execute() {
            onSuccess(proxyResourceRepository.createSetupIntent(params))
        }
    }

    inner class CancelPaymentIntentOperation(
        private val intent: PaymentIntent,
        callback: PaymentIntentCallback,
    ) : ExternalOperation(callback) {
        fun onSuccess(canceledIntent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(canceledIntent))
            (callback as PaymentIntentCallback).onSuccess(canceledIntent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.cancelPaymentIntent(intent)
        }

        @Throws(TerminalException::class)
        override fun execute() {
            // Cancellation goes straight to the API client rather than through the proxy resource
            // repository.
            onSuccess(apiClient.cancelPaymentIntent(intent))
        }
    }

    inner class CancelSetupIntentOperation(
        private val intent: SetupIntent,
        private val params: SetupIntentCancellationParameters,
        callback: SetupIntentCallback,
    ) : ExternalOperation(callback) {
        private fun onSuccess(canceledIntent: SetupIntent) {
            super.onSuccess(SdkResponse.success())
            (callback as SetupIntentCallback).onSuccess(canceledIntent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.cancelSetupIntent(intent, params)
        }

        @Throws(TerminalException::class)
        override fun execute() {
            onSuccess(apiClient.cancelSetupIntent(intent, params))
        }
    }

    inner class CollectPaymentMethodOperation(
        private val intent: PaymentIntent,
        private val skipTipping: Boolean,
        private val manualEntry: Boolean,
        callback: PaymentIntentCallback,
    ) : CancelableOperation(callback) {

        /**
         * True only for an extended charge attempt on this same intent whose requirement is online
         * or offline PIN.
         */
        private val isCollectionForOnlineOrOfflinePinSca: Boolean
            get() {
                val chargeAttempt = chargeAttemptManager.chargeAttempt
                if (chargeAttempt is ChargeAttempt.ExtendedAttempt) {
                    return chargeAttempt.id == intent.id &&
                            chargeAttempt.requirement ==
                            ChargeAttempt.ExtendedAttempt.Requirement.ONLINE_OR_OFFLINE_PIN_REQUIRED
                }
                return false
            }

        /**
         * True for any extended charge attempt on this intent, whatever its requirement, so it
         * also covers the PIN case above.
         */
        private val isCollectionForSca: Boolean
            get() {
                return chargeAttemptManager.chargeAttempt.let { chargeAttempt ->
                    chargeAttempt is ChargeAttempt.ExtendedAttempt &&
                            chargeAttempt.id == intent.id
                }
            }

        fun onSuccess(paymentMethodData: PaymentMethodData) {
            // The success response is built before paymentMethodData is attached to the same
            // intent object. ProcessPaymentOperation later rejects an intent whose
            // paymentMethodData is null.
            super.onSuccess(SdkResponse.success(intent))
            intent.paymentMethodData = paymentMethodData
            (callback as PaymentIntentCallback).onSuccess(intent)
        }

        override fun onFailure(e: TerminalException) {
            // Ends the payment flow before the base failure path reports the error.
            statusManager.endPaymentFlow()
            super.onFailure(e)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.collectPaymentMethod(intent)
        }

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            // Location services are validated before waitForInput is called, so a failed check
            // throws before the reader is asked for input.
            locationValidator.validateLocationServices()
            statusManager.waitForInput()
            // The PIN check must come first, because isCollectionForSca is also true in that case.
            // Example: an extended attempt with this intent's id and
            // ONLINE_OR_OFFLINE_PIN_REQUIRED gives ONLINE_OR_OFFLINE_PIN. The same id with another
            // requirement gives GENERIC. No matching extended attempt gives a Sale with the
            // tipping and manual entry flags.
            onSuccess(
                adapter.collectPaymentMethod(
                    if (isCollectionForOnlineOrOfflinePinSca) {
                        PaymentMethodCollectionType.StrongCustomerAuthentication(
                            intent.id,
                            Amount(intent.amount, intent.currency ?: ""),
                            PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.ONLINE_OR_OFFLINE_PIN
                        )
                    } else if (isCollectionForSca) {
                        PaymentMethodCollectionType.StrongCustomerAuthentication(
                            intent.id,
                            Amount(intent.amount, intent.currency ?: ""),
                            PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC
                        )
                    } else {
                        PaymentMethodCollectionType.Sale(
                            Amount(intent.amount, intent.currency ?: ""),
                            skipTipping,
                            manualEntry
                        )
                    }
                )
            )
        }

        /**
         * Asks the adapter to stop collecting, ends the payment flow and reports cancel success,
         * whether or not run has begun.
         */
        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            adapter.cancelCollectPaymentMethod()
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }

    inner class CollectSetupIntentPaymentMethodOperation(
        private val intent: SetupIntent,
        private val customerConsentCollected: Boolean,
        callback: SetupIntentCallback,
    ) : CancelableOperation(callback) {

        private val isCollectionForSca: Boolean
            get() {
                return chargeAttemptManager.chargeAttempt.let { chargeAttempt ->
                    chargeAttempt is ChargeAttempt.ExtendedAttempt && chargeAttempt.id == intent.id
                }
            }

        private fun onSuccess(data: PaymentMethodData) {
            super.onSuccess(SdkResponse.success(intent))
            intent.paymentMethodData = data
            (callback as SetupIntentCallback).onSuccess(intent)
        }

        override fun onFailure(e: TerminalException) {
            statusManager.endPaymentFlow()
            super.onFailure(e)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.collectSetupIntentPaymentMethod(intent)
        }

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            // Consent is checked first, before location services or any reader interaction.
            if (!customerConsentCollected) {
                throw TerminalException(
                    TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED,
                    "This command requires cardholder consent to be collected before it can take place"
                )
            }
            locationValidator.validateLocationServices()
            statusManager.waitForInput()
            val paymentMethodData = adapter.collectPaymentMethod(
                if (isCollectionForSca) {
                    // A matching extended charge attempt makes this an authentication collection
                    // with a fixed zero amount in usd. Otherwise the reader collects against the
                    // setup intent id.
                    PaymentMethodCollectionType.StrongCustomerAuthentication(
                        intent.id,
                        Amount(0, "usd"),
                        PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC
                    )
                } else {
                    PaymentMethodCollectionType.SetupIntent(intent.id)
                }
            )
            onSuccess(paymentMethodData)
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Unlike payment collection, a cancel after completion does nothing further here,
            // because the base class has already reported CANCEL_FAILED.
            if (!completed) {
                adapter.cancelCollectPaymentMethod()
                statusManager.endPaymentFlow()
                onCancelSuccess()
            }
        }
    }

    inner class ConfirmSetupIntentOperation(
        private val intent: SetupIntent,
        callback: SetupIntentCallback,
    ) : ExternalOperation(callback) {
        fun onSuccess(confirmedIntent: SetupIntent) {
            super.onSuccess(SdkResponse.success(confirmedIntent))
            (callback as SetupIntentCallback).onSuccess(confirmedIntent)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.confirmSetupIntent(intent)
        }

        @Throws(TerminalException::class)
        override fun execute() {
            val connectedReader = statusManager.connectedReader
            // COTS_DEVICE readers are refused. With no connected reader the check passes and
            // confirmation is still attempted.
            if (connectedReader != null && connectedReader.deviceType == DeviceType.COTS_DEVICE) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "This operation is not supported for this reader type"
                )
            }
            // The collected payment is read from the adapter now and passed as a value. The lambda
            // lets the repository queue a reconnect.
            val confirmedIntent = proxyResourceRepository.confirmSetupIntent(
                intent,
                adapter.collectiblePayment(),
                { enqueueReconnectReaderOperation() },
                adapter.getImmediateRecollectForSca(),
                adapter
            )
            // The payment flow ends once confirmation returns, before the callback runs.
            statusManager.endPaymentFlow()
            onSuccess(confirmedIntent)
        }
    }

    inner class ReadReusableCardOperation(
        private val params: ReadReusableCardParameters,
        callback: PaymentMethodCallback,
    ) : CancelableOperation(callback) {

        /**
         * Set once the card has been read. startCancel uses it to decide whether cancellation is
         * still possible.
         */
        private var paymentMethodData: PaymentMethodData? = null

        fun onSuccess(paymentMethod: PaymentMethod) {
            super.onSuccess(SdkResponse.success(paymentMethod))
            (callback as PaymentMethodCallback).onSuccess(paymentMethod)
        }

        override fun onFailure(e: TerminalException) {
            super.onFailure(e)
            statusManager.endPaymentFlow()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.readReusableCard()
        }

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            val connectedReader = statusManager.connectedReader
            // WISEPAD_3 readers are refused; a missing reader passes this check.
            if (connectedReader != null && connectedReader.deviceType == DeviceType.WISEPAD_3) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "This operation is not supported for this reader type"
                )
            }
            locationValidator.validateLocationServices()
            statusManager.waitForInput()
            val paymentMethodData = adapter.readReusableCard()
            this.paymentMethodData = paymentMethodData

            // The resource repository combines the card data read from the reader with the
            // caller's parameters to produce the PaymentMethod.
            onSuccess(proxyResourceRepository.readReusableCard(params, paymentMethodData))
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Once the card has been read the operation can no longer be canceled
            if (paymentMethodData == null) {
                adapter.cancelCollectPaymentMethod()
                statusManager.endPaymentFlow()
                onCancelSuccess()
            } else {
                onCancelFailure(
                    TerminalException(
                        TerminalErrorCode.CANCEL_FAILED,
                        "Too late to cancel this operation"
                    )
                )
            }
        }
    }

    inner class ProcessPaymentOperation(
        internal val intent: PaymentIntent,
        callback: PaymentIntentCallback,
    ) : CancelableOperation(callback) {

        /**
         * The payment flow ends before the caller's callback runs.
         */
        fun onSuccess(confirmedIntent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(confirmedIntent))
            statusManager.endPaymentFlow()
            (callback as PaymentIntentCallback).onSuccess(confirmedIntent)
        }

        override fun onFailure(e: TerminalException) {
            super.onFailure(e)
            statusManager.endPaymentFlow()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.processPayment(intent)
        }

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            // paymentMethodData is attached by CollectPaymentMethodOperation.onSuccess. An intent
            // that skipped collection fails here, before the status changes to processing.
            if (intent.paymentMethodData == null) {
                throw TerminalException(
                    TerminalErrorCode.PROCESS_INVALID_PAYMENT_INTENT,
                    "The PaymentIntent is not ready for processing."
                )
            }

            statusManager.processing()
            // Unlike confirmSetupIntent, the collected payment is passed as a function reference.
            // The canceled flag is passed as a lambda over this operation's field, so the
            // repository reads both at the moment it uses them.
            val confirmedIntent = proxyResourceRepository.processPayment(
                intent,
                adapter::collectiblePayment,
                { enqueueReconnectReaderOperation() },
                { this@ProcessPaymentOperation.canceled },
                adapter.getImmediateRecollectForSca(),
                adapter
            )

            onSuccess(confirmedIntent)
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Adapter errors while stopping collection go to the cancellation callback instead of
            // escaping to the caller.
            try {
                adapter.cancelCollectPaymentMethod()
                statusManager.endPaymentFlow()
                onCancelSuccess()
            } catch (e: TerminalException) {
                onCancelFailure(e)
            }
        }
    }

    inner class CollectRefundPaymentMethodOperation(
        val refundParams: RefundParameters,
        callback: Callback,
    ) : CancelableOperation(callback) {

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun onFailure(e: TerminalException) {
            statusManager.endPaymentFlow()
            super.onFailure(e)
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.collectRefundPaymentMethod(refundParams)
        }

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            locationValidator.validateLocationServices()
            statusManager.waitForInput()

            // The collection result is not kept. The refund parameters on this operation are what
            // ProcessRefundOperation later uses.
            adapter.collectPaymentMethod(
                PaymentMethodCollectionType.Refund(
                    Amount(refundParams.amount, refundParams.currency),
                    refundParams.chargeId
                )
            )
            // Success moves this operation into previousOperationInProgress through
            // Operation.onSuccess, which is how ProcessRefundOperation finds it.
            onSuccess()
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            adapter.cancelCollectPaymentMethod()
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }

    /**
     * Processes the refund whose collection was the operation that succeeded just before this one.
     */
    inner class ProcessRefundOperation(
        callback: RefundCallback,
    ) : CancelableOperation(callback) {
        fun onSuccess(refund: Refund) {
            super.onSuccess(SdkResponse.success(refund))
            statusManager.endPaymentFlow()
            (callback as RefundCallback).onSuccess(refund)
        }

        override fun onFailure(e: TerminalException) {
            super.onFailure(e)
            statusManager.endPaymentFlow()
        }

        override fun sdkRequest(): SdkRequest {
            return SdkRequest.processRefund()
        }

        @Throws(TerminalException::class)
        override fun executeIfNotCanceled() {
            // The status is set to processing before the collected refund is checked. A missing
            // refund therefore still passes through processing, and then onFailure ends the
            // payment flow.
            statusManager.processing()

            // Only the operation that finished immediately before counts. Example:
            // collectRefundPaymentMethod succeeds, then a battery poll succeeds, then
            // processRefund runs. previousOperationInProgress is now the poll, so this throws
            // UNEXPECTED_OPERATION.
            if (previousOperationInProgress !is CollectRefundPaymentMethodOperation) {
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_OPERATION,
                    "No refund has been collected yet"
                )
            }

            val refund = proxyResourceRepository.processRefund(
                (previousOperationInProgress as CollectRefundPaymentMethodOperation).refundParams,
                adapter.collectiblePayment(),
                { enqueueReconnectReaderOperation() },
                adapter
            )

            onSuccess(refund)
        }
    }

    /**
     * Placeholder current operation. It is internal, so runEnqueuedOperation calls its empty
     * cancel instead of failing it.
     */
    inner class NullOperation : InternalOperation()

    companion object {
        /**
         * Tag passed with every operation's start and end log entry.
         */
        private const val IDENTIFIER = "sdk_operation"

        /**
         * Runs on the executor thread for each queued operation. A still-current internal
         * operation is canceled. A still-current external one is failed with UNEXPECTED_SDK_ERROR,
         * so its caller callback is called before the new operation takes over.
         */
        private fun runEnqueuedOperation(service: TerminalSession, operation: Operation) {
            val operationInProgress_ = service.operationInProgress
            if (operationInProgress_ is InternalOperation) {
                operationInProgress_.cancel()
            } else {
                val e = TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Operation in progress wasn't completed before starting new operation"
                )
                operationInProgress_.onFailure(e)
            }

            service.operationInProgress = operation

            try {
                // Throwables other than TerminalException from run land here and are reported to
                // whichever operation is current now. If the throw came after onSuccess already
                // put a NullOperation in place, that placeholder only logs it.
                operation.run()
            } catch (t: Throwable) {
                LOGGER.e(t)
                service.operationInProgress.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected failure",
                        t
                    )
                )
            }
        }

        internal val LOGGER = Log.getLogger(TerminalSession::class.java)
    }

    /**
     * Scope used only by listLocations, on the IO dispatcher and separate from the operation
     * executor.
     */
    private val apiRequestScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Takes the current operation whenever an Operation.onSuccess runs. ProcessRefundOperation
     * reads it, and reset clears it.
     */
    private var previousOperationInProgress: Operation = NullOperation()

    /**
     * Set by runEnqueuedOperation. It is reset to a NullOperation by success, by failure in the
     * base classes, by cancel success and by reset.
     */
    private var operationInProgress: Operation = NullOperation()
}
