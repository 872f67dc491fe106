/*
 * Counts down in 1000 ms ticks, publishing the whole seconds left to the activity and then
 * notifying it on completion.
 */
package app.elralin

import android.os.CountDownTimer
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity

/**
 * Timer count down class
 */
class ElraLinCountdownTimer(
    private val activity: ElraLinScreenActivity,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59500 ms remaining is posted as 59.
        activity.remainingSeconds.postValue((millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        activity.onCountdownFinished()
    }
}
