package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Forwards a StreamViewController state transition back to the Activity's
 * stream view controller.
 */
class CraneStateForwarder(
    private val activity: CraneActivity,
) : (StreamViewController.StreamState) -> Unit {
    /**
     * Does nothing when the activity has no claw controller yet; the state is then dropped rather
     * than queued.
     */
    override fun invoke(state: StreamViewController.StreamState) {
        activity.streamViewController?.setStreamState(state)
    }
}
