/*
 * Shows the activity's assist dialog when invoked with true, and skips the show call if it is
 * already visible.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

internal class AssistDialogShower(private val activity: CraneActivity) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            if (p1) {
                if (!activity.assistDialog.isShowing) {
                    activity.assistDialog.show()
                }
            }
        }
    }
