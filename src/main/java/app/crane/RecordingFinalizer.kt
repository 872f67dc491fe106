package app.crane

import android.content.Context
import app.model.ClawCount
import java.io.File
import video.convertMpegToMp4

/**
 * Takes the path of a recorded `.mpeg` file, derives the matching `.mp4`
 * path, and hands both files to [convertMpegToMp4].
 *
 * On success [VideoPreparer] prepares the MP4 for the recorder; on failure
 * [RecordingFailureHandler] is invoked.
 *
 * @param quality the claw machine type passed to [VideoPreparer]
 * @param recorder the winner history item to show after conversion
 * @param context the context passed to [VideoPreparer]
 *   for main-thread looper resolution
 */
class RecordingFinalizer(
    private val quality: ClawCount,
    private val recorder: WinnerHistoryItem,
    private val context: Context,
) : (String) -> Unit {

    override fun invoke(mpegFilePath: String) {
        val mpegFile = File(mpegFilePath)
        // Every "mpeg" in the path is replaced, including in directory names, so "/mpeg/a.mpeg"
        // becomes "/mp4/a.mp4".
        val mp4FilePath = mpegFilePath.replace("mpeg", "mp4")
        val mp4File = File(mp4FilePath)
        // The MP4 file is passed on so the success callback can load the converted output.
        convertMpegToMp4(
            arrayOf(mpegFile, mp4File),
            VideoPreparer(mp4File, quality, recorder, context),
            RecordingFailureHandler(recorder),
        )
    }
}
