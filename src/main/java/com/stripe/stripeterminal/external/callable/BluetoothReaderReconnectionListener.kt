package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

/**
 * A listener that is notified of Bluetooth reader re-connection events.
 */
interface BluetoothReaderReconnectionListener {
    /**
     * Called when the SDK starts reconnecting to a previously-connected [Reader].
     */
    fun onReaderReconnectStarted(
        cancelable: Cancelable
    )

    /**
     * Called when the SDK fails to reconnect to a [Reader].
     */
    fun onReaderReconnectFailed(reader: Reader)

    /**
     * Called when the SDK succeeds in reconnecting to a [Reader].
     */
    fun onReaderReconnectSucceeded()
}
