/*
 * Passes a duration and a completion callback to the activity's countdown, using the duration as
 * both of its first two arguments.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneProgressLauncher(private val activity: CraneActivity): (Int, () -> Unit) -> Unit {

    override fun invoke(duration: Int, p1: () -> Unit) {
        activity.startCountdown(duration, duration, p1)
    }
}
