/*
 * The request suspends until the server answers. Only then is the event filled in and sent, and
 * after that the callback runs.
 */
package app.crane

import app.crane.state.AnalyticsEvent
import app.elralin.viewmodel.ExtendGameTimerClient
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server to extend the start timer of the running play, reports the granted seconds (null
 * when none) to [onTimerExtended] and sends the request's analytics event with the outcome.
 */
class ExtendTimerTask(
    private val client: ExtendGameTimerClient,
    private val event: AnalyticsEvent,
    private val onTimerExtended: (Int?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val seconds = client.extendStartGameTimeout()
        // A refused extension is logged as 0 seconds, while the callback still receives null.
        event.putParam(seconds ?: 0, "extendedSeconds")
        event.send()
        onTimerExtended(seconds)
    }
}
