package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The state of the connection and payment that the terminal session reports to the app. */
interface TerminalStatusManager {
    val connectedReader: Reader?
    val connectionStatus: ConnectionStatus
    val paymentStatus: PaymentStatus

    fun setReaderListener(listener: ProxyReaderListener)

    fun readyForPayment()

    fun waitForInput()

    fun processing()

    fun endPaymentFlow()

    fun reportReaderBatteryInfo(batteryInfo: ReaderBatteryInfo?)

    fun reportUpdateAvailable(update: ReaderSoftwareUpdate)

    fun startInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable)

    fun finishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?)
}
