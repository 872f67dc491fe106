/*
 * Keeps one eagerly built instance, and the private constructor makes getInstance the only way to
 * reach it.
 */
package reporting

import timber.log.Timber

/**
 * Records caught exceptions that should not stop the app (Facebook login failures, timer setup
 * errors) in the app's log, with their stack traces.
 */
class CrashReporter private constructor() {

    fun recordException(throwable: Throwable) {
        Timber.e(throwable, "Recorded exception")
    }

    companion object {
        private val instance = CrashReporter()

        /**
         * JvmStatic lets Java call CrashReporter.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
