/*
 * Asks the game services for assistance and hands them two callbacks: one receives the count and
 * one receives an error.
 */
package app.crane

import app.model.ApiError
import app.crane.state.Resource

class CraneAssistRequest(private val viewModel: CraneViewModel) {

    suspend fun run() {
        viewModel.gameManager.services.requestAssistance(
            onSuccess = CraneAssistCountListener(viewModel),
            onError = CraneAssistErrorLogger
        )
    }

    private class CraneAssistCountListener(private val viewModel: CraneViewModel): (Int) -> Unit {
        override fun invoke(p1: Int) {
            // The count is wrapped in Resource and posted before assistLoaded is set; postValue
            // can be called from any thread.
            viewModel.assistCount.postValue(Resource(p1))
            viewModel.assistLoaded.postValue(true)
        }
    }

    private object CraneAssistErrorLogger: (ApiError) -> Unit {
        override fun invoke(p1: ApiError) {
            // On error the message is only printed, so assistCount and assistLoaded keep their
            // values.
            println(p1.errorMessage)
        }
    }
}
