/*
 * Every method copies the caller's map with toMutableMap before passing it on, so added keys never
 * change the caller's map. All three methods end in the same LogHelper.logMessage call and differ
 * only in the entry name and the extra key.
 */
package app.crane.state

import com.apollographql.apollo.api.Error

/**
 * Logs the outcome of the crane and game GraphQL operations (reserve, play, cancel ...) through
 * [AnalyticsLogger]: each entry is named after the operation and carries the given parameters.
 */
object CraneLogger {

    /** Logs the operation with its parameters. */
    fun logWithParams(operation: String, params: Map<String, Any?>) {
        AnalyticsLogger.LogHelper.logMessage(operation, params.toMutableMap())
    }

    /** Logs the operation's GraphQL errors (their messages, joined) with the parameters. */
    fun logErrors(operation: String, errors: Array<Error>, params: Map<String, Any?>) {
        val entry = params.toMutableMap()
        // Messages are joined with "; ", so errors "A" and "B" give "A; B" and an empty array
        // gives an empty string. This key overwrites any "errors" parameter the caller passed.
        entry["errors"] = errors.joinToString("; ") { it.message }
        AnalyticsLogger.LogHelper.logMessage(operation, entry)
    }

    /** Logs a message about the operation with the parameters, as "operation - message". */
    fun logMessage(operation: String, message: String, params: Map<String, Any?>) {
        // For example, operation "reserve" with message "timeout" gives the entry name "reserve -
        // timeout".
        AnalyticsLogger.LogHelper.logMessage("$operation - $message", params.toMutableMap())
    }
}
