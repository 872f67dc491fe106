/*
 * Plays a saved video file: its file URI is queued for playTip on the main looper, while the
 * progress bar is hidden at once on the calling thread.
 */
package app.renronia

import android.net.Uri
import android.os.Handler
import android.view.View
import com.ralravio.tokyocatch.screens.TipAndTricksActivity
import java.io.File

class VideoSavedAction(
    private val file: File, private val activity: TipAndTricksActivity
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.fromFile(file)
        val handler = Handler(activity.mainLooper)
        handler.post {
            activity.playTip(uri)
        }
        activity.binding.progressBar.visibility = View.GONE
    }
}
