/*
 * Links a video player to a winner history item's views. When playing starts, the prize icon and
 * loading view give way to the video and close button. Ended playback notifies the item, and
 * playback errors are only logged.
 */
package app.crane

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import threading.MainThreadRunner
import timber.log.Timber

internal class CranePlayerListener(private val controller: WinnerHistoryItem) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Only the true case acts, so pausing or buffering leaves the views as they are.
        if (isPlaying) {
            controller.binding.prizeIcon.visibility = View.GONE
            controller.binding.playerContainer.visibility = View.VISIBLE
            controller.binding.closeVideoBtn.visibility = View.VISIBLE
            controller.binding.videoLoadingView.visibility = View.GONE
        }
    }

    override fun onPlaybackStateChanged(reason: Int) {
        // 4: playback has ended
        if (reason == 4) {
            // A GONE prize icon means onIsPlayingChanged already showed the video, so an end with
            // no visible playback is ignored.
            if (controller.binding.prizeIcon.visibility == View.GONE) {
                MainThreadRunner.post(Runnable { controller.onPlaybackEnded() })
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The views are left unchanged on error.
        Timber.e(error)
    }
}
