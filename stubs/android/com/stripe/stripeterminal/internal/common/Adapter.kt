/*
 * Declares, with no bodies, the reader operations a subclass must supply: discovery, connecting
 * and reconnecting, software updates, battery information, collecting payment methods and the
 * reader display.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.internal.models.PaymentMethodData

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Drives one kind of reader for the terminal session. */
abstract class Adapter {
    abstract fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener)

    abstract fun cancelDiscoverReaders(fromConnect: Boolean)

    abstract fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader

    abstract fun reconnectReader(reader: Reader, cancelable: Cancelable): Reader

    abstract fun cancelReconnectReader()

    abstract fun disconnectReader()

    abstract fun startSession(reader: Reader)

    abstract fun checkForUpdate(requiredOnly: Boolean): ReaderSoftwareUpdate?

    abstract fun installUpdate(update: ReaderSoftwareUpdate)

    abstract fun cancelInstallUpdate()

    abstract fun requestReaderBatteryInfo(onReconnectNeeded: () -> Unit): ReaderBatteryInfo?

    abstract fun collectPaymentMethod(type: PaymentMethodCollectionType): PaymentMethodData

    abstract fun cancelCollectPaymentMethod()

    abstract fun readReusableCard(): PaymentMethodData

    abstract fun collectiblePayment(): PaymentMethodData?

    abstract fun getImmediateRecollectForSca(): Boolean

    abstract fun clearReaderDisplay()

    abstract fun setReaderDisplay(cart: Cart)
}
