/*
 * Callback that resumes a suspended coroutine with the USB device that was granted permission.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PermissionCheckResult(
    private val continuation: Continuation<UsbDevice>
): (UsbDevice) -> Unit {
    override fun invoke(usbDevice: UsbDevice) {
        continuation.resume(usbDevice)
    }
}
