/*
 * Timer task that fails USB discovery with USB_DISCOVERY_TIMED_OUT when it fires before the
 * operation's future has finished.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import java.util.TimerTask

class UsbDiscoveryTimeoutTask(
    private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation,
    private val adapter: BbposUsbAdapter,
) : TimerTask() {
    override fun run() {
        // A done future, whether completed, failed or cancelled, means discovery already ended, so
        // a late timer does nothing.
        if (!operation.future.isDone) {
            adapter.onFailure(
                TerminalException(
                    TerminalErrorCode.USB_DISCOVERY_TIMED_OUT,
                    "Usb discovery timed out"
                )
            )
        }
    }
}
