package app.crane

import app.model.GameStatus
import kotlinx.coroutines.launch

/**
 * Handles a successful paid play with the play log id, the subscription id and the new balances.
 */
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
        playLogId: String?,
        subscribeId: String?,
        gemBalance: Int,
        ticketBalance: Int,
        tutorialPlaysRemaining: Int
    ) {
        viewModel.apply {
            setStreamState(GameStatus.PLAYING)

            // The balances are copied onto the cached user only when one is present.
            user?.let { curUser ->
                curUser.gems = gemBalance
                curUser.ticket = ticketBalance
                curUser.tutorialPlaysRemaining = tutorialPlaysRemaining
                scope.launch(block = UpdateUserTask(viewModel, curUser))
            }

            // Without a subscription id no socket opens, so the missing-subscription task runs
            // instead.
            if (subscribeId == null) {
                scope.launch(block = MissingSubscriptionTask(viewModel))
            } else {
                // The socket opens before the countdown id is posted and the crane is reserved.
                connectGameSocket(subscribeId)
                countdownState.postValue(playLogId)
                reserveCrane(1)
            }
        }
    }
}
