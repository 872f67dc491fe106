/*
 * Asks the crane services to delete the current reservation and, on success, posts a Unit resource
 * to reservationDeleted for its observers.
 */
package app.crane

import app.crane.state.Resource
import app.model.ApiError

public class DeleteReservationOnLeaving(private val viewModel: CraneViewModel) {

    public suspend operator fun invoke() {
        viewModel.craneServices.deleteReservation(
            onSuccess = {
                viewModel.reservationDeleted.postValue(Resource(Unit))
            },
            onError = { reason: ApiError ->
            }
        )
    }
}
