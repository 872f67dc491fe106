/*
 * Turns either an explicit code and message or a caught throwable into a user-facing error
 * message, checking the cases in a fixed order, with fallback texts shared by every instance
 * through the companion.
 */
package app.model

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiError(
    throwable: Throwable? = null,
    errorCode: Int? = null,
    errorMessage: String? = null
) {
    /**
     * All three must be assigned before the first ApiError is built, because the field initializer
     * below reads GENERAL_ERROR, and an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    companion object { //Other Error Messages
        lateinit var TIME_OUT_ERROR: String
        lateinit var SERVER_CONNECTION_ERROR: String
        lateinit var GENERAL_ERROR: String
    }

    var errorMessage: String = GENERAL_ERROR
    var errorCode: Int? = null
    var extras: Map<String, Any?>? = null

    init {
        if (errorCode != null && errorMessage != null) {
            this.errorCode = errorCode
            this.errorMessage = errorMessage
        } else if (throwable is UnknownHostException) {
            this.errorMessage = SERVER_CONNECTION_ERROR
        } else if (throwable is SocketTimeoutException) {
            this.errorMessage = TIME_OUT_ERROR
        } else if (throwable != null) {
            this.errorMessage = throwable.message ?: this.errorMessage
        } else {
            this.errorMessage = errorMessage ?: GENERAL_ERROR
        }
    }

    override fun toString() = errorMessage
}
