/*
 * Ends the waiting state and plays the one-shot ready-go animation before handing off to a delayed
 * timer task.
 */
package app.crane

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import java.util.Timer

class ReadyGoAction(private val activity: CraneActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.binding.waitingView.visibility = View.GONE
        activity.cancelCountdown()
        activity.isReady = true
        // Claw controls stay disabled while the animation plays.
        activity.clawController?.setControlsEnabled(false)
        activity.binding.streamView.readyGoContainer.visibility = View.VISIBLE

        val animation: LottieAnimationView = activity.binding.streamView.lottieView
        animation.setAnimation(R.raw.ready_go_animation)
        animation.playAnimation()
        // A repeat count of 0 plays the animation once.
        animation.repeatCount = 0
        // ReadyGoTimerTask runs once, 2000 ms later, on this new Timer's background thread.
        Timer("Timer").schedule(ReadyGoTimerTask(activity), 2000)
    }
}
