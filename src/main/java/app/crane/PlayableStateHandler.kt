package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.crane.state.Event

internal class PlayableStateHandler(private val activity: CraneActivity) : (Event<*>) -> Unit
{
    override fun invoke(t: Event<*>) {
        // The event content is consumed here, so a second observer of the same event gets null and
        // does nothing.
        val playable = t.getContentIfNotHandled() as Boolean?

        if (playable != null) {
            activity.streamController?.setStreamState(CraneStreamController.StreamState.Playable)
        }
    }
}
