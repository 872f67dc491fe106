/*
 * Collects maintenance subscription responses and reports each changed machine's id with a flag.
 * The flag is true only when isMaintenance equals 2, so a value of 1 gives false. One response can
 * trigger both callbacks.
 */
package app.bridge

import com.apollographql.apollo.api.Response
import app.model.ApiError
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MachineMaintenanceUpdateSubscription

internal class CraneMaintenanceFlowCollector(
    private val onSuccess: (String, Boolean) -> Unit,
    private val onError: (ApiError) -> Unit
) : FlowCollector<Response<MachineMaintenanceUpdateSubscription.Data>> {
    override suspend fun emit(response: Response<MachineMaintenanceUpdateSubscription.Data>) {
        response.data?.machineMaintenanceChanged?.also { crane ->
            onSuccess(crane.id, crane.isMaintenance == 2)
        }
        // Only the first error is considered, and it is logged and forwarded only when it has a
        // message.
        response.errors?.also { errors ->
            errors.firstOrNull()?.message?.also { message ->
                timber.log.Timber.d(("TC Checks --> Error Subscription subscribeToOneCraneMaintenance--> $message").toString())
                onError(ApiError(null, null, message))
            }
        }
    }
}
