/*
 * Holds the home screen's reservation state: a wait counter shown in the waiting bar, the open
 * reservation dialog, its countdown timer and the remaining progress. startTimer and stopTimer
 * show and hide the swipe layout. cancelReservation clears all local state, then asks the crane
 * services to delete the reservation and clears the shared selected crane on success. View updates
 * happen only while homeFragment is set.
 */
package app.home

import android.os.CountDownTimer
import android.view.View
import alerts.CustomAlertDialogFragment
import app.bridge.CraneSubscriptions
import logging.ErrorLogger
import app.services.CraneServices
import com.ralravio.tokyocatch.screens.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Timer

class ReservationCenter(
    private val subscriptionManager: CraneSubscriptions,
    private val craneServices: CraneServices
) {

    var homeFragment: HomeFragment? = null

    var timer: Timer? = null

    var elapsedSeconds: Long = 0
    var dialog: CustomAlertDialogFragment? = null
    var countDownTimer: CountDownTimer? = null
    var progress: Int? = null

    /**
     * Starts counting the wait from 00:00 in the home screen's waiting bar, one tick a second on
     * the main thread, until [stopTimer].
     */
    fun startTimer() {
        // Stopping first cancels any earlier Timer and resets the count to 0, so a restart never
        // leaves two counters running.
        stopTimer()
        homeFragment?.binding?.swipeLayout?.visibility = View.VISIBLE
        timer = Timer().apply {
            scheduleAtFixedRate(object : java.util.TimerTask() {
                override fun run() {
                    // The count runs on the Timer's own thread, while the label update is posted
                    // to the main looper.
                    elapsedSeconds++
                    android.os.Handler(android.os.Looper.getMainLooper()).post { updateTimerText() }
                }
            }, 1000L, 1000L)
        }
    }

    fun stopTimer() {
        ErrorLogger.getInstance().log("TC Checks --> Cancel Subscription")
        timer?.cancel()
        timer = null
        elapsedSeconds = 0
        homeFragment?.binding?.swipeLayout?.visibility = View.GONE
    }

    fun updateTimerText() {
        // Minutes wrap at the hour. For example, 3725 seconds show as 02:05.
        homeFragment?.binding?.reservedTimeLabel?.text = String.format(
            "%02d:%02d",
            (elapsedSeconds % 3600) / 60,
            elapsedSeconds % 60
        )
    }

    /** Closes the reservation dialog that is open, if any. */
    fun dismissDialogs() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    fun cancelReservation() {
        stopTimer()
        progress = null
        countDownTimer?.cancel()
        countDownTimer = null
        dialog?.dismissAllowingStateLoss()
        dialog = null

        // The delete runs in a fresh main-thread scope after the local state is cleared, and its
        // errors are ignored.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            craneServices.deleteReservation(
                onSuccess = { HomeFragment.sharedMainViewModel?.selectedCraneLiveData?.postValue(null) },
                onError = {}
            )
        }
    }
}
