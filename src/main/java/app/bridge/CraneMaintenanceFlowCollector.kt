package app.bridge

import app.model.ApiError
import kotlinx.coroutines.flow.FlowCollector

internal class CraneMaintenanceFlowCollector(
    private val onSuccess: (String, Boolean) -> Unit,
    private val onError: (ApiError) -> Unit
) : FlowCollector<n7.p_2<MachineMaintenanceUpdateSubscription.Data>> {
    override suspend fun emit(response: n7.p_2<MachineMaintenanceUpdateSubscription.Data>) {
        // A maintenance value of 2 means the crane is under maintenance; any other value reports
        // false.
        response.b?.machineMaintenanceChanged?.also { crane ->
            onSuccess(crane.id, crane.isMaintenance == 2)
        }
        // Only the first error message is logged and forwarded, and an error without a message is
        // ignored.
        response.c?.also { errors ->
            errors.firstOrNull()?.a?.also { message ->
                t10.a_2.a.a(("TC Checks --> Error Subscription subscribeToOneCraneMaintenance--> $message").toString())
                onError(ApiError(null, null, message))
            }
        }
    }
}
