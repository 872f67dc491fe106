/*
 * Forwards each ApiError to an optional callback; without one, errors are ignored.
 */
package app.bridge

import app.model.ApiError

class FailureRelay(
    val errorCallback: ((ApiError) -> Unit)?,
) : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
