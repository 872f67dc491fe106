/*
 * Disables the claw controls when a Reset command arrives; other commands are ignored, and a null
 * controller is skipped.
 */
package app.crane

import app.crane.controllers.ClawCommand
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class ResetActionHandler(
    private val activity: CraneActivity
) : Function1<ClawCommand, Unit> {
    override fun invoke(command: ClawCommand) {
        if (command == ClawCommand.Reset) {
            activity.clawController?.setControlsEnabled(false)
        }
    }
}
