package com.stripe.core.stripeterminal.log

import com.stripe.stripeterminal.log.SdkRequest
import com.stripe.stripeterminal.log.SdkResponse

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The SDK's logger: it writes to the device log under the class's name. */
class Log private constructor(private val tag: String) {
    fun d(message: String) {
        android.util.Log.d(tag, message)
    }

    fun d(subTag: String, message: String) {
        android.util.Log.d(tag, "$subTag: $message")
    }

    fun i(message: String?, vararg keysAndValues: String?) {
        android.util.Log.i(tag, listOfNotNull(message, keysAndValues.joinToString(" ").ifEmpty { null }).joinToString(" "))
    }

    fun w(e: Throwable, message: String? = null) {
        android.util.Log.w(tag, message, e)
    }

    fun e(e: Throwable) {
        android.util.Log.e(tag, e.message, e)
    }

    fun e(message: String, e: Throwable?) {
        android.util.Log.e(tag, message, e)
    }

    fun startOperation(request: SdkRequest, identifier: String) {
        android.util.Log.i(tag, "$identifier start $request")
    }

    fun endOperation(response: SdkResponse, identifier: String) {
        android.util.Log.i(tag, "$identifier end $response")
    }

    companion object {
        @JvmStatic
        fun getLogger(type: Class<*>): Log = Log(type.simpleName)

        /** The text with line breaks and quotes escaped, for one log line. */
        @JvmStatic
        fun escape(text: String?): String? = text?.replace("\\", "\\\\")?.replace("\n", "\\n")?.replace("\"", "\\\"")
    }
}
