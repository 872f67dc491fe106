package app.bridge

import app.model.ApiError
import com.ralravio.tokyocatch.models.Crane
import kotlinx.coroutines.flow.FlowCollector

internal class CraneQueueCollector(
    private val onCrane: (Crane) -> Unit,
    private val onError: (ApiError) -> Unit
) : FlowCollector<n7.p_2<MachineQueueUpdateSubscription.Data>> {
    override suspend fun emit(response: n7.p_2<MachineQueueUpdateSubscription.Data>) {
        // The crane fragment is wrapped in a transporter, then mapped into a Crane.
        response.b?.machineQueueUpdated?.fragments?.craneFragment?.also { craneFragment ->
            val crane = craneFragment.let { transport.CraneTransporter(it) }.let { transport.CraneMapper.toCrane(it) }
            onCrane(crane)
        }
        // Only the first error message is logged and forwarded, and an error without a message is
        // ignored.
        response.c?.also { errors ->
            errors.firstOrNull()?.a?.also { message ->
                t10.a_2.a.a(("TC Checks --> Error Subscription subscribeToOneCraneQueue--> $message").toString())
                onError(ApiError(null, null, message))
            }
        }
    }
}
