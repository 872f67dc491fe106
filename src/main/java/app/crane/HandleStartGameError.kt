/*
 * Resets the prize event to the default pay-by value, then quits the game.
 */
package app.crane

import app.crane.state.Resource

class HandleStartGameError(private val viewModel: CraneViewModel) {

    suspend operator fun invoke() {
        viewModel.prizeEvent.postValue(Resource(CraneViewModel.defaultPayBy))
        viewModel.quitGame {}
    }
}
