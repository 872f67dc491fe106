/*
 * Wraps an ApiError callback as a function object that forwards each error unchanged.
 */
package app.bridge

import app.model.ApiError

class ErrorForwarder2(
    private val onFailure: (ApiError) -> Unit,
) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        onFailure.invoke(error)
    }
}
