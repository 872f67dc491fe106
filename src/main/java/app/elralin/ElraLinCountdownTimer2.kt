/*
 * Counts down from the given milliseconds in one-second ticks. On each tick it posts the whole
 * seconds left to the activity, and it calls the activity's finish hook at the end.
 */
package app.elralin

import android.os.CountDownTimer
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity

class ElraLinCountdownTimer2(private val activity: ElraLinScreenActivity,millis: Long) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.apply {
            // Integer division truncates, so 4,999 ms left posts 4; postValue can be called from
            // any thread.
            remainingSeconds.postValue((millisUntilFinished / 1000).toInt())
        }
    }

    override fun onFinish() {
        activity.apply {
            onCountdownFinished()
        }
    }
}
