/*
 * Cancels the activity's countdown each time a Unit event arrives.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneRefreshHandler(
    private val activity: CraneActivity
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.cancelCountdown()
    }
}
