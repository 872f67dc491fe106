/*
 * Callback that ends a suspended USB permission request with a USB_PERMISSION_DENIED
 * TerminalException.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class PermissionDenied(
    private val continuation: Continuation<UsbDevice>
): () -> Unit {
    override fun invoke() {
        val exception = TerminalException(
            TerminalException.TerminalErrorCode.USB_PERMISSION_DENIED,
            "You must grant Terminal SDK permission to connect to USB reader."
        )

        // The coroutine waiting for the device throws this exception at its suspension point
        // instead of getting a device.
        continuation.resumeWithException(exception)
    }
}
