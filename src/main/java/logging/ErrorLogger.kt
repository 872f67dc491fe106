/*
 * Every method forwards to a single Timber call at info, debug or error level, and several names
 * lead to the same call. The companion object is itself a logger, reachable from Java through
 * instance, logger or getInstance.
 */
package logging

import timber.log.Timber

/** The app's log: messages and caught errors go to Timber, whose trees the application plants. */
open class ErrorLogger {
    fun log(message: String?) = Timber.i(message)

    /**
     * Timber takes the throwable first, so a null error logs only the message.
     */
    fun d(message: String?, error: Throwable? = null) = Timber.d(error, message)

    fun debug(message: String?) = Timber.d(message)

    fun logDebug(message: String?) = Timber.d(message)

    fun e(error: Throwable) = Timber.e(error)

    fun error(message: String?) = Timber.e(message)

    fun error(error: Throwable) = Timber.e(error)

    fun logError(message: String?) = Timber.e(message)

    fun report(error: Throwable) = Timber.e(error)

    companion object Default : ErrorLogger() {
        @JvmField
        val instance: ErrorLogger = this

        @JvmField
        val logger: ErrorLogger = this

        @JvmStatic
        fun getInstance(): ErrorLogger = this
    }
}
