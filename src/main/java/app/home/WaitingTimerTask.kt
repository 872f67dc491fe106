/*
 * Each run switches to the main thread to show the waiting bar, add one second to the
 * reservation's counter and redraw its label.
 */
package app.home

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.TimerTask

class WaitingTimerTask(
    private val reservation: ReservationCenter
) : TimerTask() {

    override fun run() {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            reservation.homeFragment?.binding?.swipeLayout?.visibility = View.VISIBLE
            reservation.elapsedSeconds++
            reservation.updateTimerText()
        }
    }
}
