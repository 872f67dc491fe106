package app.bridge

import app.model.ApiError
import app.model.MachineViewers
import app.model.ViewingUser
import unnamed.MachineViewerCountSubscription
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards viewer-count subscription data and errors to separate callbacks.
 */
class ResponseCollector(
    private val onGroupsLoaded: (MachineViewers) -> Unit,
    private val onFailure: (ApiError) -> Unit,
) : FlowCollector<n7.p_2<MachineViewerCountSubscription.Data>> {

    override suspend fun emit(response: n7.p_2<MachineViewerCountSubscription.Data>) {
        // Data and errors are checked independently, so one response can trigger both callbacks.
        response.b?.machineViewerCount?.fragments?.machineViewerFragment?.let { item ->
            onGroupsLoaded.invoke(
                MachineViewers(
                    item.viewerCount,
                    item.viewingUsers.map { u -> ViewingUser(u.id, u.profileImageUrl ?: "") },
                )
            )
        }
        // Only the first error is reported; any others are dropped.
        response.c?.firstOrNull()?.a?.let { err ->
            onFailure.invoke(ApiError(message = err))
        }
    }
}
