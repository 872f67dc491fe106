/*
 * Answers the reservation dialog. Confirming opens the crane screen for this crane with the given
 * reservation center, while cancelling drops the reservation and its local timers through that
 * center.
 */
package app.home

import android.content.Context
import alerts.CustomAlertDialogFragment
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneDialogCallback(
    private val context: Context,
    private val crane: Crane,
    private val reservationCenter: ReservationCenter
) : CustomAlertDialogFragment.DialogActionListener {

    override fun onConfirm() {
        CraneActivity.CraneLauncher.startWithReservation(
            context,
            crane,
            reservationCenter
        )
    }

    override fun cancel() {
        reservationCenter.cancelReservation()
    }
}
