/*
 * Passes each ApiError to onError, or drops it when onError is null.
 */
package app.bridge

import app.model.ApiError

class NullableErrorCallback(val onError: ((ApiError) -> Unit)?) :
    Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        onError?.invoke(error)
    }
}
