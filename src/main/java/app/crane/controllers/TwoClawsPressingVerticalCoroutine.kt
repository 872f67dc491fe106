/*
 * Sends START_MOVING_UP through the controller's arm command.
 */
package app.crane.controllers

internal class TwoClawsPressingVerticalCoroutine(
    private val controller: TwoClawsController,
) {
    fun run() {
        controller.sendArmCommand(3)
    }
}
