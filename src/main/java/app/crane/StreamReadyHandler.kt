/*
 * When the stream is ready, shows the thumbnail and reconfigures both web views. It then switches
 * the controller to Playable, which hides the thumbnail again and schedules the stream start.
 * Without a stream controller nothing happens.
 */
package app.crane

import android.view.View
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class StreamReadyHandler(private val activity: CraneActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val streamViewController = activity.streamViewController
        if (streamViewController != null) {
            val streamView = streamViewController.binding.streamView
            streamView.thumbnailImage.visibility = View.VISIBLE
            streamViewController.configureWebView(streamView.video1Webview)
            streamViewController.configureWebView(streamView.video2Webview)
        }
        activity.streamViewController?.setStreamState(StreamViewController.StreamState.Playable)
    }
}
