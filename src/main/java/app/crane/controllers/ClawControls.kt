package app.crane.controllers

/**
 * The common "play controls" contract for the play-screen claw controllers.
 */
interface ClawControls {
    /** Updates whether the controller's controls are enabled. */
    fun setControlsEnabled(enabled: Boolean)

    /** Starts play on this controller. */
    fun play()
}
