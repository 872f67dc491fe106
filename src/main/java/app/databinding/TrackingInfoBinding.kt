/*
 * Binds the crane's live stream block from a ConstraintLayout that is already inflated, and
 * defines requireChild, the lookup that ThreeClawsBinding shares. Each child is found with
 * findViewById under the given root and cast to the view type inferred from its constructor
 * parameter. A missing id fails at once with a NullPointerException naming its resource, and a
 * child of the wrong type fails with a ClassCastException. bind never inflates anything: the
 * caller owns the view, and getRoot returns that same root.
 */
package app.databinding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.utilities.customviews.ConnectionIndicatorTextView

/**
 * Views of the crane's live stream block (layout part `streamView` of crane_activity): the two
 * camera web views, the prize thumbnail shown while no stream plays, the frame-rate and
 * connection labels, the title / cancel button and the ready-go animation.
 */
class TrackingInfoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val video1Webview: WebView,
    @JvmField val video2Webview: WebView,
    @JvmField val thumbnailImage: ImageView,
    @JvmField val fpsTextView: TextView,
    @JvmField val titleView: TextView,
    @JvmField val cancelButton: ImageView,
    @JvmField val signInButton: TextView,
    @JvmField val loadingView: ProgressBar,
    @JvmField val connectionIndicator: ConnectionIndicatorTextView,
    @JvmField val readyGoContainer: FrameLayout,
    @JvmField val lottieView: LottieAnimationView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /**
     * bind casts view to ConstraintLayout in its first argument, so a root of another type fails
     * before any child is looked up.
     */
    companion object {
        /** Binds the stream block whose root is [view]; a missing child fails with its id name. */
        @JvmStatic
        fun bind(view: View): TrackingInfoBinding = TrackingInfoBinding(
            view as ConstraintLayout,
            view.requireChild(R.id.video1Webview),
            view.requireChild(R.id.video2Webview),
            view.requireChild(R.id.thumbnailImage),
            view.requireChild(R.id.fpsTextView),
            view.requireChild(R.id.titleView),
            view.requireChild(R.id.cancelButton),
            view.requireChild(R.id.signInButton),
            view.requireChild(R.id.loadingView),
            view.requireChild(R.id.connectionIndicator),
            view.requireChild(R.id.readyGoContainer),
            view.requireChild(R.id.lottieView),
        )
    }
}

/** The child view with [id], or a NullPointerException naming the missing id. */
fun <T : View> View.requireChild(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
