/*
 * Wraps an optional error callback as a function; null drops errors silently.
 */
package app.repositories

import app.model.ApiError

class ErrorForwarder(
    private val errorCallback: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
