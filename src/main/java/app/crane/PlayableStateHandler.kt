/*
 * Sets the stream to Playable when a not-yet-handled Boolean event arrives.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.crane.state.Resource

internal class PlayableStateHandler(private val activity: CraneActivity) : (Resource<*>) -> Unit
{
    override fun invoke(t: Resource<*>) {
        // The content must be a Boolean or null, or the cast throws. Both true and false count as
        // a signal, while null skips the update.
        val playable = t.getContentIfNotHandled() as Boolean?

        if (playable != null) {
            activity.streamViewController?.setStreamState(StreamViewController.StreamState.Playable)
        }
    }
}
