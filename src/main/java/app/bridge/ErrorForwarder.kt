/*
 * Passes each ApiError to onError when one was given, otherwise drops it.
 */
package app.bridge

import app.model.ApiError

class ErrorForwarder(
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {

    override fun invoke(apiError: ApiError) {
        onError?.invoke(apiError)
    }
}
