/*
 * Adapts a nullable error handler into a function value, ignoring errors when null.
 */
package app.repositories

import app.model.ApiError

class UpdateErrorForwarder(
    private val errorCallback: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
