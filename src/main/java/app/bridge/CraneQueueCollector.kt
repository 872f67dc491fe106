/*
 * Collects queue subscription responses and turns each crane fragment into a Crane through
 * CraneTransporter and CraneMapper, then passes it to onCrane. A response carrying both data and
 * errors calls both callbacks.
 */
package app.bridge

import com.apollographql.apollo.api.Response
import app.model.ApiError
import com.ralravio.tokyocatch.models.Crane
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MachineQueueUpdateSubscription

internal class CraneQueueCollector(
    private val onCrane: (Crane) -> Unit,
    private val onError: (ApiError) -> Unit
) : FlowCollector<Response<MachineQueueUpdateSubscription.Data>> {
    override suspend fun emit(response: Response<MachineQueueUpdateSubscription.Data>) {
        response.data?.machineQueueUpdated?.fragments?.craneFragment?.also { craneFragment ->
            val crane = craneFragment.let { transport.CraneTransporter(it) }.let { transport.CraneMapper.toCrane(it) }
            onCrane(crane)
        }
        // Only the first error is reported, and only if it carries a message; ApiError gets null
        // for its first two arguments.
        response.errors?.also { errors ->
            errors.firstOrNull()?.message?.also { message ->
                timber.log.Timber.d(("TC Checks --> Error Subscription subscribeToOneCraneQueue--> $message").toString())
                onError(ApiError(null, null, message))
            }
        }
    }
}
