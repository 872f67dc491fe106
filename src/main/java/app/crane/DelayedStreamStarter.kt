/*
 * A Runnable, so it can be posted or scheduled. The shared direction is read when run executes,
 * not when the starter is built, so a direction change made before then starts the other web view.
 */
package app.crane

import android.view.View

/**
 * Starts the stream of the current camera once both web views are ready: the camera in
 * [StreamViewController.currentDirection] plays and is shown, the other one is only initialised.
 */
class DelayedStreamStarter(private val controller: StreamViewController) : Runnable {
    override fun run() {
        val streamView = controller.binding.streamView
        // Only a direction of exactly 1 plays video1; every other value plays video2.
        val (playing, waiting) = if (StreamViewController.currentDirection == 1) {
            streamView.video1Webview to streamView.video2Webview
        } else {
            streamView.video2Webview to streamView.video1Webview
        }
        playing.evaluateJavascript("playStream(true)", null)
        waiting.evaluateJavascript("initPlayStream()", null)
        playing.visibility = View.VISIBLE
        waiting.visibility = View.GONE
    }
}
