package app.crane

import android.view.View
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.z_2
import m9.MainThreadRunner

internal class CranePlayerListener(private val controller: CranePlayerController) : z_2.c_2 {

    /**
     * Once playback starts, the thumbnail and loading views are hidden and the player and overlay
     * shown.
     */
    override fun t0(isPlaying: Boolean) {
        if (isPlaying) {
            controller.view.thumbnailView.visibility = View.GONE
            controller.view.playerView.visibility = View.VISIBLE
            controller.view.overlayView.visibility = View.VISIBLE
            controller.view.loadingView.visibility = View.GONE
        }
    }

    override fun I(reason: Int) {
        // 4: playback has ended
        if (reason == 4) {
            // Only reports the end while the thumbnail is hidden, so an end with the thumbnail
            // showing is ignored.
            if (controller.view.thumbnailView.visibility == View.GONE) {
                // Posted to the main thread because the controller touches views.
                MainThreadRunner.post(Runnable { controller.onPlaybackEnded() })
            }
        }
    }

    override fun b0(error: j_2) {
        t10.a_2.a.e(error)
    }
}
