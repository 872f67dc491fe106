/*
 * Hands each ApiError unchanged to the wrapped onError function.
 */
package app.bridge

import app.model.ApiError

class ShippingErrorForwarder(val onError: (ApiError) -> Unit) :
    Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) = onError(error)
}
