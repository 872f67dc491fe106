package app.bridge

import app.model.ApiError
import com.apollographql.apollo3.api.ApolloResponse
import com.ralravio.tokyocatch.models.Crane
import kotlinx.coroutines.flow.FlowCollector
import t10.a_2
import transport.CraneMapper
import transport.CraneTransporter
import unnamed.MachineQueueUpdateSubscription

class CraneStatusCollector(
    private val onCraneUpdate: (Crane) -> Unit,
    private val onError: (ApiError) -> Unit,
) : FlowCollector<ApolloResponse<MachineQueueUpdateSubscription.Data>> {

    override suspend fun emit(event: ApolloResponse<MachineQueueUpdateSubscription.Data>) {
        // Data and errors are checked separately, so one response can both update the crane and
        // report an error.
        event.data
            ?.machineQueueUpdated
            ?.fragments
            ?.craneFragment
            ?.let { onCraneUpdate(CraneMapper.toCrane(CraneTransporter(it))) }

        // Only the first error message is logged and forwarded; any further errors are ignored.
        event.errors
            ?.firstOrNull()
            ?.message
            ?.let { message ->
                a_2.a.a("TC Checks --> Error Subscription --> $message")
                onError(ApiError(logout = null, errorObject = null, message = message))
            }
    }
}
