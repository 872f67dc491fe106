package app.crane

import android.view.View
import app.model.GameStatus

/**
 * Updates the on-screen FPS TextView and toggles its visibility based on
 * the game state (hidden while in GET state, visible otherwise).
 */
class FpsTextUpdater(
    private val controller: StreamViewController,
) : (Int) -> Unit {

    /**
     * Runs on every FPS report, so the visibility follows the current play status, not the status
     * at the time the stream connected.
     */
    override fun invoke(fps: Int) {
        if (controller.viewModel.crane.playStatus == GameStatus.GET) {
            controller.binding.streamView.fpsTextView.visibility = View.INVISIBLE
        } else {
            controller.binding.streamView.fpsTextView.visibility = View.VISIBLE
        }
        controller.binding.streamView.fpsTextView.text = StringBuilder()
            .append(fps)
            .append(" FPS")
            .toString()
    }
}
