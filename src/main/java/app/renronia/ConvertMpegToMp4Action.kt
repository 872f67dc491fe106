/*
 * Starts conversion of an MPEG file to MP4, handing the converter the source and target files and
 * two tip-screen callbacks.
 */
package app.renronia

import com.ralravio.tokyocatch.screens.TipAndTricksActivity
import java.io.File
import video.convertMpegToMp4

class ConvertMpegToMp4Action(private val activity: TipAndTricksActivity) : (String) -> Unit {
    override fun invoke(mpegFilePath: String) {
        val mpegFile = File(mpegFilePath)
        // Every "mpeg" in the path string is replaced, so "/v/a.mpeg" becomes "/v/a.mp4".
        val mp4File = File(mpegFilePath.replace("mpeg", "mp4"))
        convertMpegToMp4(
            arrayOf(mpegFile, mp4File),
            VideoSavedAction(mp4File, activity),
            ReloadTipsAction(activity)
        )
    }
}
