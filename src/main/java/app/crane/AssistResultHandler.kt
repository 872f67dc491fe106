/*
 * Logs an "assist" event on the crane activity only when the boolean result is true; false does
 * nothing.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class AssistResultHandler(private val activity: CraneActivity) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.logEvent("assist")
        }
    }
}
