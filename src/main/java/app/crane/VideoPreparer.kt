package app.crane

import android.content.Context
import android.net.Uri
import android.os.Handler
import app.model.ClawCount
import com.google.android.exoplayer2.MediaItem
import java.io.File

/**
 * Invoked after the MPEG-to-MP4 conversion completes successfully.
 * Builds a media item for the MP4, rotates the recorder view 90 degrees
 * for three-claw machines, and posts the remaining work with the recorder
 * and media item to the main thread.
 *
 * @param mpegFile the converted MP4 file
 * @param quality the claw machine type that determines rotation
 * @param recorder the winner history item to configure with the video
 * @param context the context for resolving the main thread looper
 */
class VideoPreparer(
    private val mpegFile: File,
    private val quality: ClawCount,
    private val recorder: WinnerHistoryItem,
    private val context: Context,
) : () -> Unit {

    /**
     * The file must already hold the converted MP4; the media item only points at it by URI.
     */
    override fun invoke() {
        val uri: Uri = Uri.fromFile(mpegFile)
        val mediaItem = MediaItem.Builder().setUri(uri).build()

        // Rotate for three-claw machines only
        if (quality == ClawCount.THREE_CLAW) {
            // Rotation is set here, off the main thread's post, so it is applied before the posted
            // work runs.
            recorder.binding.replayPlayer.rotation = 90f
        }

        // A fresh Handler on the main looper each call, so this method itself may run on any
        // thread.
        Handler(context.mainLooper).post { recorder.playRecording(mediaItem) }
    }
}
