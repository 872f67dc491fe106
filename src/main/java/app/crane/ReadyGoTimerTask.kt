/*
 * run executes on the Timer's own thread, not the UI thread.
 */
package app.crane

import android.view.View
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import java.util.TimerTask

/**
 * Ends the ready-go animation: hides it on the UI thread, then finishes the prepare step that
 * hands the claw over (see [PrepareAnimationTimerTask]).
 */
class ReadyGoTimerTask(private val activity: CraneActivity) : TimerTask() {
    override fun run() {
        // Only the view change is posted to the UI thread. The prepare step below runs at once on
        // the timer thread and does not wait for the hide.
        activity.runOnUiThread {
            activity.binding.streamView.readyGoContainer.visibility = View.GONE
        }
        PrepareAnimationTimerTask(activity).run()
    }
}
