/*
 * Subscribes to status events for the view model's crane through three listeners: one for updates,
 * one for the initial load and one for errors. The update and load listeners both change the view
 * model's crane, log a craneStatusChange analytics event and then call onCraneStatusChanged. The
 * error listener only sets socketDisconnected and prints the message.
 */
package app.crane

import app.crane.state.Analytics
import app.model.ApiError
import app.model.GameStatus
import com.ralravio.tokyocatch.models.Crane

class CraneStatusSubscription(private val viewModel: CraneViewModel) {

    suspend fun run() {
        viewModel.subscriptionManager.subscribeToOneCraneStatus(
            viewModel.craneId,
            CraneStatusUpdateListener(viewModel),
            CraneStatusLoadedListener(viewModel),
            CraneStatusErrorListener(viewModel)
        )
    }
}

class CraneStatusUpdateListener(private val viewModel: CraneViewModel): (String, GameStatus) -> Unit {
        override fun invoke(p1: String, p2: GameStatus) {
            viewModel.apply {
                // The status is stored before onCraneStatusChanged runs, so the view model's crane
                // already holds it.
                crane.playStatus = p2
                Analytics.log(
                    event = "craneStatusChange", params = mapOf(
                        "craneId" to p1,
                        "playStatus" to p2.apiValue
                    )
                )
                onCraneStatusChanged(p2)
            }
        }
    }

class CraneStatusLoadedListener(private val viewModel: CraneViewModel): (Crane) -> Unit {
        override fun invoke(p1: Crane) {
            viewModel.apply {
                // The whole crane is replaced before logging, so the logged status and playLogId,
                // which may be null, come from the loaded crane.
                crane = p1
                Analytics.log(
                    event = "craneStatusChange", params = mapOf(
                        "craneId" to p1.id,
                        "playStatus" to crane.playStatus.apiValue,
                        "playLogId" to crane.playLog?.id
                    )
                )
                crane = p1
                viewModel.onCraneStatusChanged(crane.playStatus)
            }
        }
    }

class CraneStatusErrorListener(private val viewModel: CraneViewModel): (ApiError) -> Unit {
        override fun invoke(p1: ApiError) {
            viewModel.socketDisconnected = true
            println(p1.errorMessage)
        }
    }
