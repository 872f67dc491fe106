/*
 * When a play request fails, it cancels the crane reservation and posts the API error's message
 * for observers.
 */
package app.crane

import app.model.ApiError
import app.crane.state.Resource

internal class PlayErrorCallback(
    private val viewModel: CraneViewModel
) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        viewModel.apply {
            cancelReserveCrane()
            errorMessage.postValue(Resource(it.errorMessage))
        }
    }
}
