package app.crane

import kotlinx.coroutines.CoroutineScope
import app.crane.state.AnalyticsLogger
import app.crane.state.Resource

internal class PlayAndPayCreditAction(
    private val viewModel: CraneViewModel,
    private val resumePoint: u10.f_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Marks the screen busy before the play request and logs which resume point was used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.statusLiveData.postValue(Resource(true))
        AnalyticsLogger.addEvent(viewModel.tag, "Play with $resumePoint")
        viewModel.services.playWithPrize(
            viewModel.userId,
            resumePoint,
            PlayAndPayCallback(viewModel),
            PlayErrorCallback(viewModel)
        )
    }
}
