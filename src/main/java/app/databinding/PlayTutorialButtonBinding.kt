/*
 * inflate builds the layout and bind resolves the views, so bind can also be used on its own with
 * a view inflated elsewhere. The constructor only stores what bind found.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * View binding of view_play_tutorial, the free tutorial play button: its pressable top face and the free-plays label.
 */
class PlayTutorialButtonBinding(
    @JvmField val rootView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val topView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val priceLabel: android.widget.TextView,
    @JvmField val backgroundView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val cardView: androidx.cardview.widget.CardView,
    @JvmField val titleLabel: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): androidx.constraintlayout.widget.ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PlayTutorialButtonBinding {
            // The parent is passed so the inflater can build layout params for the root, but
            // attaching is done by hand afterwards. With a null parent nothing is attached, even
            // when attachToParent is true.
            val view = inflater.inflate(R.layout.view_play_tutorial, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Looks up every view; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): PlayTutorialButtonBinding {
            // T is inferred from the constructor parameter each call fills, so the ids below must
            // follow the parameter order. findViewById also matches the view itself, not only its
            // children.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return PlayTutorialButtonBinding(
                view as androidx.constraintlayout.widget.ConstraintLayout,
                find(R.id.topView),
                find(R.id.priceLabel),
                find(R.id.backgroundView),
                find(R.id.cardView),
                find(R.id.titleLabel)
            )
        }
    }
}
