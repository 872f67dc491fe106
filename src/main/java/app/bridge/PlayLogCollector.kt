/*
 * Handles each play-log subscription response. It logs the raw data, then builds a PlayLog from
 * the play fragment's fields when they are present. Separately, it logs the first error message
 * and reports it to onError as an ApiError.
 */
package app.bridge

import app.model.ApiError
import app.model.MatchState
import com.apollographql.apollo.api.Response
import com.ralravio.tokyocatch.models.PlayLog
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.EnumNameHelpers
import unnamed.PlayLogUpdateSubscription

class PlayLogCollector(
    private val onError: (ApiError) -> Unit,
) : FlowCollector<Response<PlayLogUpdateSubscription.Data>> {

    override suspend fun emit(event: Response<PlayLogUpdateSubscription.Data>) {
        // Logs "null" when the response carries no data.
        Timber.d(event.data.toString())

        event.data
            ?.currentPlayUpdated
            ?.currentPlay
            ?.fragments
            ?.playFragment
            ?.let { playFragment ->
                PlayLog(
                    id = playFragment.id,
                    machine = playFragment.machine.id,
                    startedAt = playFragment.startedAt,
                    gems = playFragment.gems,
                    won = playFragment.won,
                    status = playFragment.status?.takeIf { it != 0 }?.let { status ->
                        try {
                            // A status of null or 0 skips this lookup and gives UNKNOWN. Any other
                            // code is turned into a name by jobStatusName and matched exactly by
                            // valueOf, which throws IllegalArgumentException when nothing matches.
                            MatchState.valueOf(EnumNameHelpers.jobStatusName(status))
                        } catch (exception: Exception) {
                            // A failed lookup is logged and falls back to UNKNOWN, so one unknown
                            // code does not stop the collector.
                            Timber.e(exception)
                            MatchState.UNKNOWN
                        }
                    } ?: MatchState.UNKNOWN,
                    queuedAt = playFragment.queuedAt,
                    dequeuedAt = playFragment.dequeuedAt,
                    statusUpdatedAt = playFragment.statusUpdatedAt,
                    stream1RecordingUrl = playFragment.stream1RecordingUrl,
                )
            }

        event.errors
            ?.firstOrNull()
            ?.message
            ?.let { message ->
                Timber.d("TC Checks --> Error Subscription subscribeToUserPlayLog --> $message")
                onError(ApiError(errorMessage = message))
            }
    }
}
