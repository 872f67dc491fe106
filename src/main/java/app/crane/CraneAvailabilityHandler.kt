/*
 * Takes a crane id and a maintenance flag and acts only when the id matches the view model's
 * current crane; maintenance posts Maintenance status and then a ready event, otherwise Playable
 * is posted.
 */
package app.crane

import app.crane.state.Resource
import app.player.CraneStatus

class CraneAvailabilityHandler(private val craneViewModel: CraneViewModel): (String, Boolean) -> Unit {
    override fun invoke(craneId: String, inMaintenance: Boolean) {
        craneViewModel.run {
            val vm = craneViewModel
            if (vm.crane.id == craneId) {
                if (inMaintenance) {
                    craneStatusEvent.postValue(Resource(CraneStatus.Maintenance))

                    // Only the maintenance branch posts readyEvent; the Playable branch leaves it
                    // untouched.
                    readyEvent.postValue(Resource(Unit))
                } else {
                    craneStatusEvent.postValue(Resource(CraneStatus.Playable))
                }
            }
        }
    }
}
