/*
 * Fetches one crane's details, maps the response to a Crane and sends the result to the view
 * model's LiveData streams. Loading is cleared on both success and error. On success the crane is
 * stored on the view model before any status is posted. A crane under maintenance posts only the
 * maintenance events and skips the status, arm side and play log updates.
 */
package app.crane

import app.crane.state.AnalyticsLogger
import app.crane.state.Resource
import app.fragments.CraneFragment
import app.player.CraneStatus
import transport.CraneMapper
import transport.CraneTransporter

class FetchCraneDetails(private val viewModel: CraneViewModel) {

    suspend operator fun invoke() {
        viewModel.craneServices.getCraneDetails(
            onSuccess = { fragment: CraneFragment ->
                val crane = CraneMapper.toCrane(CraneTransporter(fragment))
                viewModel.loading.postValue(Resource(false))
                AnalyticsLogger.LogHelper.logCraneEvent(crane, "View crane")

                viewModel.crane = crane
                // 2 marks a crane under maintenance
                if (crane.maintenanceStatus == 2) {
                    viewModel.craneUnderMaintenance.postValue(Resource(Unit))
                    viewModel.craneStatusEvent.postValue(Resource(CraneStatus.Maintenance))
                } else {
                    // When the crane is not under maintenance, status-change handling runs before
                    // the crane itself is posted.
                    viewModel.onCraneStatusChanged(crane.playStatus)
                    viewModel.craneEvent.postValue(Resource(crane))

                    crane.connection?.armDirection?.let { armDirection ->
                        viewModel.sideEvent.postValue(Resource(armDirection))
                    }

                    // The play log status is applied only when the current user is the one on this
                    // crane. A null user id matches only when currentUser is also null.
                    if (crane.currentUser == viewModel.user?.id) {
                        viewModel.updatePlayStatus(crane.playLog?.status)
                    }
                }
            },
            onError = { error ->
                viewModel.loading.postValue(Resource(false))
                viewModel.errorMessage.postValue(Resource(error.errorMessage))
            },
            craneId = viewModel.craneId
        )
    }
}
