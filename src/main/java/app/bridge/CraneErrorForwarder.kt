/*
 * Function object that passes each ApiError unchanged to the wrapped callback.
 */
package app.bridge

import app.model.ApiError

internal class CraneErrorForwarder(private val callback: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        callback(error)
    }
}
