/*
 * A suspend block that pays for a play on this crane with the given prize type as the resume
 * point. It shows loading and logs the choice, then calls playCredit. A success is mapped into
 * PlayAndPayCallback and a failure goes to PlayErrorCallback.
 */
package app.crane

import kotlinx.coroutines.CoroutineScope
import app.crane.state.AnalyticsLogger
import app.crane.state.Resource
import type.PrizeType

internal class PlayAndPayCreditAction(
    private val viewModel: CraneViewModel,
    private val resumePoint: PrizeType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.postValue(Resource(true))
        AnalyticsLogger.LogHelper.logWithTag(viewModel.tag, "Play with $resumePoint")
        val onPaid = PlayAndPayCallback(viewModel)
        // The current play's id becomes the play log id and its commander token becomes the
        // subscribe id; a null current play makes both null, which the callback treats as an
        // error.
        viewModel.gameManager.services.playCredit(
            viewModel.craneId,
            resumePoint,
            { paidUser ->
                onPaid(
                    paidUser.currentPlay?.id,
                    paidUser.currentPlay?.machineCommanderToken,
                    paidUser.balances.gems,
                    paidUser.balances.tickets,
                    paidUser.tutorialPlaysRemaining
                )
            },
            PlayErrorCallback(viewModel)
        )
    }
}
