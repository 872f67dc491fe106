package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.api.ApiError

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
    val apiError: ApiError? = null,
) : Exception(errorMessage, cause) {
    /**
     * Holds only some codes, unlike the SDK's own TerminalErrorCode, which has many more.
     */
    enum class TerminalErrorCode {
        ALREADY_CONNECTED_TO_READER,
        CANCELED,
        CANCEL_FAILED,
        CUSTOMER_CONSENT_REQUIRED,
        NOT_CONNECTED_TO_READER,
        PROCESS_INVALID_PAYMENT_INTENT,
        SESSION_EXPIRED,
        UNEXPECTED_OPERATION,
        UNEXPECTED_SDK_ERROR,
        UNSUPPORTED_OPERATION,
        UNSUPPORTED_READER_TYPE,
        USB_DISCOVERY_TIMED_OUT,
        USB_PERMISSION_DENIED,
    }
}
