package app.crane

import android.webkit.JavascriptInterface
import kotlin.math.abs

/**
 * JavaScript bridge that receives video stream statistics from the WebView
 * running the game stream.
 *
 * - **`videoFrameRate(rate, source)`** — called on every video frame.
 *   Each call increments a frame counter and computes the average FPS since
 *   the bridge was created. If it differs by less than 2 from the last
 *   reported value, [onFpsChanged] is invoked with the new rate.
 *
 * - **`streamConnectionEstablished(source)`** — called when a video
 *   stream connects. Resets the frame counter and invokes
 *   [onConnectionChanged] with the source.
 *
 * The start FPS is seeded at 23.
 */
class StreamStatsBridge(
    private val onFpsChanged: FpsTextUpdater,
    private val onConnectionChanged: ConnectionEstablishedHandler,
) {

    private var startTime: Long = System.currentTimeMillis()
    private var frameCount: Int = 0
    /**
     * Only changes within 2 of the previous value are accepted, so the first reported FPS must
     * fall between 22 and 24.
     */
    private var lastFps: Int = 23

    @JavascriptInterface
    fun videoFrameRate(rate: String, source: String) {
        frameCount += 1
        // During the first second elapsedSec is 0, so no average is computed yet.
        val elapsedSec = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        if (elapsedSec == 0) return
        // Average since creation, not a recent rate: 240 frames over 10 s gives 24.
        val fps = frameCount / elapsedSec
        if (abs(lastFps - fps) < 2) {
            lastFps = fps
            onFpsChanged(fps)
        }
    }

    @JavascriptInterface
    fun streamConnectionEstablished(source: String) {
        // startTime is not reset, so after reconnect the new frame count is divided by the full
        // elapsed time since creation.
        frameCount = 0
        onConnectionChanged(source)
    }
}
