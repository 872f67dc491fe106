/*
 * Reacts to ExoPlayer events for the tips screen: it hides the progress bar, logs playback errors,
 * and reloads the tip when playback ends.
 */
package app.renronia

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.ralravio.tokyocatch.screens.TipAndTricksActivity
import timber.log.Timber

class PlayerEventListener(private val activity: TipAndTricksActivity) : Player.Listener {
    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // The bar is hidden only when loading turns on; turning loading off leaves the bar as
            // it is.
            activity.binding.progressBar.visibility = View.GONE
        }
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {}
            Player.STATE_BUFFERING -> {}
            Player.STATE_READY -> {}
            Player.STATE_ENDED -> {
                // reLoadTip runs before initFull(false); the idle, buffering and ready states do
                // nothing.
                activity.run {
                    reLoadTip()
                    initFull(false)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.e(error)
    }

}
