/*
 * Sends START_MOVING_RIGHT through the controller's arm command.
 */
package app.crane.controllers

internal class TwoClawsPressingHorizontalCoroutine(
    private val controller: TwoClawsController,
) {
    fun run() {
        controller.sendArmCommand(1)
    }
}
