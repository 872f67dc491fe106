/*
 * inflate creates view_play_with and passes it to bind. bind finds the six children by id and
 * hands them, with the root, to the constructor. The root is reachable both as the rootView field
 * and through getRoot.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * View binding of view_play_with, the play / reserve price button of the crane screen: top face, middle band, title, currency icon and price.
 */
class PlayWithButtonBinding(
    @JvmField val rootView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val topView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val middleView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val priceView: android.widget.LinearLayout,
    @JvmField val titleLabel: android.widget.TextView,
    @JvmField val currencyImage: android.widget.ImageView,
    @JvmField val priceLabel: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): androidx.constraintlayout.widget.ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PlayWithButtonBinding {
            // attachToParent is not passed to the inflater. The root gets layout params from the
            // parent and is added with addView only when asked and when a parent exists.
            val view = inflater.inflate(R.layout.view_play_with, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Looks up every view; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): PlayWithButtonBinding {
            // A missing id throws NullPointerException with the full resource name, ending for
            // example in id/priceLabel when the price text is absent. The view type comes from the
            // constructor slot each call fills.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return PlayWithButtonBinding(
                view as androidx.constraintlayout.widget.ConstraintLayout,
                find(R.id.topView),
                find(R.id.middleView),
                find(R.id.priceView),
                find(R.id.titleLabel),
                find(R.id.currencyImage),
                find(R.id.priceLabel)
            )
        }
    }
}
