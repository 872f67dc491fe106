/*
 * Passes each ApiError to an optional callback; a null callback drops it.
 */
package app.bridge

import app.model.ApiError

class ErrorForwarder4(
    val errorCallback: ((ApiError) -> Unit)?,
) : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
