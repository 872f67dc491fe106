/*
 * Error callback that ignores every ApiError it receives.
 */
package app.repositories

import app.model.ApiError

object NoOpCallback: Callback1<ApiError> {
    override fun invoke(p1: ApiError) {
        // no op
    }

}
