/*
 * Passes each ApiError unchanged to the wrapped onError function.
 */
package app.bridge

import app.model.ApiError

class SubscriptionErrorForwarder(
    private val onError: (ApiError) -> Unit,
) : (ApiError) -> Unit {

    override fun invoke(apiError: ApiError) {
        onError(apiError)
    }
}
