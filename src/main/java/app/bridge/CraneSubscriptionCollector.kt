/*
 * Handles each machine-status subscription response in three independent steps. A crane fragment
 * from the current play is mapped and passed to onCraneUpdate. A status string, when present, is
 * matched to a GameStatus and passed to onPlayerState with the status id. The first error message
 * is logged and reported to onError.
 */
package app.bridge

import app.model.ApiError
import app.model.GameStatus
import com.apollographql.apollo.api.Response
import com.ralravio.tokyocatch.models.Crane
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import timber.log.Timber
import transport.CraneMapper
import transport.CraneTransporter
import unnamed.MachineStatusChangedSubscription

class CraneSubscriptionCollector(
    private val onCraneUpdate: (Crane) -> Unit,
    private val onPlayerState: (String, GameStatus) -> Unit,
    private val onError: (ApiError) -> Unit,
) : FlowCollector<Response<MachineStatusChangedSubscription.Data>> {

    override suspend fun emit(event: Response<MachineStatusChangedSubscription.Data>) {
        val status = event.data?.machineStatusChanged

        status
            ?.currentPlay
            ?.machine
            ?.fragments
            ?.craneFragment
            ?.let { onCraneUpdate(CraneMapper.toCrane(CraneTransporter(it))) }

        status
            ?.status
            ?.let { statusValue ->
                val gameStatus = GameStatus.values().find { state ->
                    state.name == statusValue.uppercase(Locale.US)
                } ?: GameStatus.PLAYABLE

                // A missing status id is reported as "-1".
                onPlayerState(status.id ?: "-1", gameStatus)
            }

        event.errors
            ?.firstOrNull()
            ?.message
            ?.let { message ->
                Timber.d("TC Checks --> Error Subscription subscribeToOneCraneStatus --> $message")
                onError(ApiError(errorMessage = message))
            }
    }
}
