/*
 * A suspend function type that takes the coroutine scope, so it can be launched like the other
 * crane tasks. It only works out the seconds left and starts the store activity.
 */
package app.crane

import android.content.Intent
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the gem store from the crane screen, handing over how many seconds are left on the game
 * countdown so the store can show it.
 */
class ElraLinLaunchTask(private val activity: CraneActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // timerEndSeconds is compared in epoch seconds. An end 90 s from now gives 90, an end
        // already past gives a negative number that the extra clamps to 0, and no timer gives 0.
        val remaining = activity.timerEndSeconds?.let { (it - System.currentTimeMillis() / 1000).toInt() } ?: 0
        val intent = Intent(activity, ElraLinScreenActivity::class.java)
            .putExtra(ElraLinScreenActivity.EXTRA_COUNTDOWN_DURATION, remaining.coerceAtLeast(0))
        activity.startActivity(intent)
    }
}
