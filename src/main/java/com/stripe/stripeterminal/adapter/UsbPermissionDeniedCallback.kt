/*
 * Resumes a suspended USB permission request with a USB_PERMISSION_DENIED TerminalException, so
 * the waiting coroutine throws; it implements Function0 by delegating to a lambda capturing the
 * continuation.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class UsbPermissionDeniedCallback(continuation: Continuation<UsbDevice>) :
    Function0<Unit> by {
        /**
         * A continuation resumes only once; a second resume after the grant callback ran throws
         * IllegalStateException.
         */
        continuation.resumeWithException(
            TerminalException(
                TerminalErrorCode.USB_PERMISSION_DENIED,
                "You must grant Terminal SDK permission to connect to USB reader.",
            )
        )
    }
