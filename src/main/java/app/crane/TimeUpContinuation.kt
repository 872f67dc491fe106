/*
 * On time up, posts timeUp, clears the play status, then sets PLAYABLE if nobody is queued, else
 * IN_QUEUE.
 */
package app.crane

import app.crane.state.Resource
import app.model.GameStatus

fun timeUpContinue(viewModel: CraneViewModel) {
    viewModel.timeUp.postValue(Resource(Unit))
    viewModel.updatePlayStatus(null)
    if (viewModel.crane.queueViewers.isEmpty()) {
        viewModel.onCraneStatusChanged(GameStatus.PLAYABLE)
    } else {
        viewModel.onCraneStatusChanged(GameStatus.IN_QUEUE)
    }
}
