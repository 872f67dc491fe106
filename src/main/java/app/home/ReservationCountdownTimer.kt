/*
 * Drives the reservation dialog's 30-second progress bar, one tick per second. Each tick stores
 * the remaining milliseconds in the reservation center and draws them on the bar. When the
 * countdown finishes, the reservation is cancelled.
 */
package app.home

import android.os.CountDownTimer
import logging.ErrorLogger

class ReservationCountdownTimer(
    private val reservation: ReservationCenter
) : CountDownTimer(30_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        reservation.progress = millisUntilFinished.toInt()
        val dlg = reservation.dialog ?: return

        try {
            val shownDialog = dlg.dialog
            // The bar is skipped only when a dialog exists, is hidden and is being removed.
            val isValid = (shownDialog == null || shownDialog.isShowing || !dlg.isRemoving)

            if (isValid) {
                val binding = dlg.binding
                if (binding != null) {
                    binding.progressBar.max = 30_000
                    binding.progressBar.progress = millisUntilFinished.toInt()
                } else {
                    // A dialog without a binding is dismissed instead of drawn.
                    dlg.dismiss()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.getInstance().error(e)
        }
    }

    override fun onFinish() {
        reservation.cancelReservation()
    }
}
