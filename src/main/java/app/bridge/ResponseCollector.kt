/*
 * Collects viewer count subscription responses: the viewer data goes to one callback as
 * MachineViewers, and the first error message goes to another as an ApiError.
 */
package app.bridge

import com.apollographql.apollo.api.Response
import app.model.ApiError
import app.model.MachineViewers
import app.model.ViewingUser
import unnamed.MachineViewerCountSubscription
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val onGroupsLoaded: (MachineViewers) -> Unit,
    private val onFailure: (ApiError) -> Unit,
) : FlowCollector<Response<MachineViewerCountSubscription.Data>> {

    override suspend fun emit(response: Response<MachineViewerCountSubscription.Data>) {
        // Any null along this chain skips the success callback. Null viewing users are dropped,
        // and a missing profile image becomes an empty string.
        response.data?.machineViewerCount?.fragments?.machineViewerFragment?.let { item ->
            onGroupsLoaded.invoke(
                MachineViewers(
                    item.viewerCount,
                    item.viewingUsers.filterNotNull().map { u -> ViewingUser(u.id, u.profileImageUrl ?: "") },
                )
            )
        }
        // A response carrying both data and errors triggers both callbacks. Only the first error's
        // message is used.
        response.errors?.firstOrNull()?.message?.let { err ->
            onFailure.invoke(ApiError(errorMessage = err))
        }
    }
}
