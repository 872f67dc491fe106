/*
 * Accepts an API error and ignores it, for subscriptions that need an error callback.
 */
package app.crane

import app.model.ApiError

object NoopEventHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
    }
}
