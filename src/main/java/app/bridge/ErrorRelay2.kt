/*
 * Passes each ApiError straight to a required, non-null error callback.
 */
package app.bridge

import app.model.ApiError

class ErrorRelay2(
    val errorCallback: (ApiError) -> Unit,
) : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        errorCallback.invoke(error)
    }
}
