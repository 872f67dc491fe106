/*
 * Copies an API error's message into the view model's errorMessage, wrapped in a Resource.
 */
package app.crane

import app.crane.state.Resource
import app.model.ApiError

class StatusTextUpdater(
    private val viewModel: CraneNumberLogic
) : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        viewModel.viewModel.errorMessage.value = Resource(error.errorMessage)
    }
}
