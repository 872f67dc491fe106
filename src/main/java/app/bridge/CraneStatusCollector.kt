/*
 * Handles each crane-queue subscription response in two independent steps, either or both of which
 * may run for a single event. If a crane fragment is present, it is mapped to a Crane and passed
 * to onCraneUpdate. If errors are present, only the first one's message is logged and reported to
 * onError as an ApiError.
 */
package app.bridge

import app.model.ApiError
import com.apollographql.apollo.api.Response
import com.ralravio.tokyocatch.models.Crane
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import transport.CraneMapper
import transport.CraneTransporter
import unnamed.MachineQueueUpdateSubscription

class CraneStatusCollector(
    private val onCraneUpdate: (Crane) -> Unit,
    private val onError: (ApiError) -> Unit,
) : FlowCollector<Response<MachineQueueUpdateSubscription.Data>> {

    override suspend fun emit(event: Response<MachineQueueUpdateSubscription.Data>) {
        event.data
            ?.machineQueueUpdated
            ?.fragments
            ?.craneFragment
            ?.let { onCraneUpdate(CraneMapper.toCrane(CraneTransporter(it))) }

        event.errors
            ?.firstOrNull()
            ?.message
            ?.let { message ->
                Timber.d("TC Checks --> Error Subscription --> $message")
                onError(ApiError(errorMessage = message))
            }
    }
}
