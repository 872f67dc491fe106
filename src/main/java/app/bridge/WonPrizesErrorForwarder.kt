/*
 * Forwards each ApiError as it is to the onError function given at construction.
 */
package app.bridge

import app.model.ApiError

class WonPrizesErrorForwarder(val onError: (ApiError) -> Unit) :
    Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) = onError(error)
}
