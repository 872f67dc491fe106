/*
 * Wraps an API error's message in a Resource and sets it as the view model's errorMessage.
 */
package app.crane

import app.crane.state.Resource
import app.model.ApiError

class ErrorMessageHandler(private val parent: CraneNumberLogic) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        parent.viewModel.errorMessage.value = Resource(it.errorMessage)
    }
}
