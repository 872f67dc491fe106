/*
 * Resumes a suspended USB permission request with the granted device, returning it to the waiting
 * coroutine.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UsbPermissionGrantCallback(private val continuation: Continuation<UsbDevice>) :
    (UsbDevice) -> Unit {
    override fun invoke(device: UsbDevice) {
        continuation.resume(device)
    }
}
