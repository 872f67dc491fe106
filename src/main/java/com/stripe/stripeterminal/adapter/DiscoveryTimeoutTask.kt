/*
 * Timer task that reports a USB_DISCOVERY_TIMED_OUT failure to the adapter if the discovery
 * operation's future has not completed by the time it runs.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.external.models.TerminalException
import java.util.TimerTask

internal class DiscoveryTimeoutTask(
    private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
    private val legacy: BbposUsbAdapterLegacy
): TimerTask() {
    override fun run() {
        // A done future means discovery already finished, so a late firing does nothing.
        if (!operation.future.isDone) {
            legacy.onFailure(
                TerminalException(
                    TerminalException.TerminalErrorCode.USB_DISCOVERY_TIMED_OUT,
                    "Usb discovery timed out"
                )
            )
        }
    }
}
