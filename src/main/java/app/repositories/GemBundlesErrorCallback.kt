/*
 * Forwards an API error to the optional handler; a null handler drops it.
 */
package app.repositories

import app.model.ApiError

class GemBundlesErrorCallback(private val onError: Callback1<ApiError>?) {
    operator fun invoke(error: ApiError) {
        onError?.invoke(error)
    }
}
