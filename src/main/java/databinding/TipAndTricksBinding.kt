/*
 * Inflates the tips screen's layout with no parent and gathers its six views into fields for the
 * screen that shows it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralravio.tokyocatch.R

/**
 * The tips-and-tricks video screen (layout activity_tip_and_tricks): the video player, its loading
 * indicator, the "don't show again" box and the close button.
 */
class TipAndTricksBinding(
    private val rootView: ConstraintLayout,
    @JvmField val playerView: StyledPlayerView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val titleText: TextView,
    @JvmField val checkBox: CheckBox,
    @JvmField val closeButton: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TipAndTricksBinding {
            // With a null parent nothing is attached, so the caller must add the root itself, for
            // example as an activity's content view.
            val view = inflater.inflate(R.layout.activity_tip_and_tricks, null, false)
            // A missing id fails here with a NullPointerException that names the resource, before
            // any field is used.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root cast throws ClassCastException if activity_tip_and_tricks does not have a
            // ConstraintLayout at its root.
            return TipAndTricksBinding(
                view as ConstraintLayout,
                find(R.id.playerView),
                find(R.id.progressBar),
                find(R.id.titleText),
                find(R.id.checkBox),
                find(R.id.closeButton),
            )
        }
    }
}
