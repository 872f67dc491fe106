/*
 * Applies the result of a successful pay-to-play request. It marks the crane as PLAYING, copies
 * the new gem, ticket and tutorial counts into the current user and saves them. It then either
 * starts the game socket or, when no subscribe id came back, runs the start-game error handler.
 */
package app.crane

import app.model.GameStatus
import kotlinx.coroutines.launch

internal class PlayAndPayCallback(
    private val viewModel: CraneViewModel
) : (
        String?,
        String?,
        Int,
        Int,
        Int
) -> Unit {
    override fun invoke(
        playLogIdValue: String?,
        subscribeId: String?,
        gemBalance: Int,
        ticketBalance: Int,
        tutorialPlaysRemaining: Int
    ) {
        viewModel.apply {
            // The status changes before the subscribe id is checked, so it is set on the error
            // path as well.
            onCraneStatusChanged(GameStatus.PLAYING)

            // When no user is loaded, the balances are dropped and nothing is saved.
            user?.let { curUser ->
                curUser.gems = gemBalance
                curUser.ticket = ticketBalance
                curUser.tutorialPlaysRemaining = tutorialPlaysRemaining
                scope.launch { UpdateUserInfoCoroutine(viewModel, curUser).run() }
            }

            if (subscribeId == null) {
                // A missing subscribe id counts as a failed start even though the payment call
                // succeeded.
                scope.launch { HandleStartGameError(viewModel)() }
            } else {
                // The socket opens before the play log id is posted and ready flag 1 (paid) is set.
                connectGameSocket(subscribeId)
                playLogId.postValue(playLogIdValue)
                addGameReadyStatus(1)
            }
        }
    }
}
