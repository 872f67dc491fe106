package app.crane.controllers

import app.model.GameStatus

/** Switches the crane to catching and releases the vertical arm. */
internal class TwoClawsResetAction(
    private val controller: TwoClawsController,
) : () -> Unit {
    override fun invoke() {
        controller.apply {
            // Switches to catching before releasing the vertical arm, so the release command and
            // the up-move finish follow the catch switch.
            viewModel.onCraneStatusChanged(GameStatus.CATCHING)
            releasedVerticalArm()
        }
    }
}
