/*
 * Passes each ApiError to the callback if one was given, otherwise drops it.
 */
package app.bridge

import app.model.ApiError

internal class NullableErrorForwarder(private val callback: ((ApiError) -> Unit)?) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        callback?.invoke(error)
    }
}
