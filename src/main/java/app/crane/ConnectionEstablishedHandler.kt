package app.crane

import android.view.View
import app.model.GameStatus

/**
 * Called when a stream connection is established.
 *
 * Tracks which of the two streams has connected. Once both streams are
 * playing, hides the FPS text for [GameStatus.GET] games, refreshes the
 * game status, and posts the follow-up work to the stream container.
 */
class ConnectionEstablishedHandler(
    private val controller: StreamViewController,
) : (String) -> Unit {

    /**
     * A URL matching neither stream leaves both flags unchanged but still reaches the both-playing
     * check below.
     */
    override fun invoke(streamUrl: String) {
        if (streamUrl == controller.viewModel.crane.connection?.stream1) {
            // Only the first stream also triggers a status refresh; once both play, a second
            // refresh follows.
            StreamViewController.leftStreamPlaying = true
            controller.viewModel.onCraneStatusRefresh()
        } else if (streamUrl == controller.viewModel.crane.connection?.stream2) {
            StreamViewController.rightStreamPlaying = true
        }
        // The flags live on the companion, so they are shared by every controller and stay set
        // until something resets them.
        if (StreamViewController.leftStreamPlaying && StreamViewController.rightStreamPlaying) {
            if (controller.viewModel.crane.playStatus == GameStatus.GET) {
                controller.binding.streamView.fpsTextView.visibility = View.INVISIBLE
            } else {
                controller.binding.streamView.fpsTextView.visibility = View.VISIBLE
            }
            controller.viewModel.onCraneStatusRefresh()
            controller.binding.streamView.root.post(
                DelayedStreamStarter(controller),
            )
        }
    }
}
