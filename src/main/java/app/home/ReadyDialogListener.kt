/*
 * Opens the "ready" alert for a crane and starts a fresh reservation countdown, using state kept
 * on the fragment's reservation center.
 */
package app.home

import alerts.CustomAlertDialogFragment
import androidx.lifecycle.Lifecycle
import logging.ErrorLogger
import com.ralravio.tokyocatch.TokyoCatchApplication
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.home.HomeFragment

class ReadyDialogListener(val fragment: HomeFragment) : (Crane) -> Unit {
  override fun invoke(crane: Crane) {
    // Events that arrive while the fragment is not resumed are dropped without showing anything.
    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      val reservationCenter = fragment.reservationCenter
      val context = fragment.requireContext()
      // Only one ready dialog is shown at a time
      if (reservationCenter.dialog == null) {
        reservationCenter.dismissDialogs()
        val dialog = CustomAlertDialogFragment(4)
        reservationCenter.dialog = dialog
        dialog.crane = crane
        dialog.listener = CraneDialogCallback(context, crane, reservationCenter)
        // Without a current activity the dialog stays stored but unshown, and the timer below
        // still starts.
        val activity = TokyoCatchApplication.currentActivity
        if (activity != null) {
          try {
            // show throws IllegalStateException when the fragment manager has already saved its
            // state, so the error is logged here instead of crashing.
            dialog.show(activity.supportFragmentManager, "readyDialog")
          } catch (e: IllegalStateException) {
            ErrorLogger.e(e)
          }
        }
        // The old timer is cancelled first so that only one countdown runs at a time.
        reservationCenter.countDownTimer?.cancel()
        reservationCenter.countDownTimer = ReservationCountdownTimer(reservationCenter).start()
      }
    }
  }
}
