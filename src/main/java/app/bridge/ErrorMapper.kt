/*
 * Wraps an error handler as a function object that forwards each error unchanged.
 */
package app.bridge

import app.model.ApiError

/**
 * Passes a fetch error on to the given handler unchanged.
 */
class ErrorMapper(
    private val onError: (ApiError) -> Unit,
) : (ApiError) -> Unit {
    /**
     * No mapping happens here: the same ApiError instance reaches onError.
     */
    override fun invoke(error: ApiError) {
        onError(error)
    }
}
