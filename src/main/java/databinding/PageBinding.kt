/*
 * Looks up every view of a tutorial page once and keeps them as fields. bind fails fast if any
 * view is missing, and the page's root must be a ConstraintLayout.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * One page of the in-game tutorial (layout onboarding_in_game_page): the card with the step
 * image, title and text, the close / previous / next buttons and the page dots.
 */
class PageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val popupView: ConstraintLayout,
    @JvmField val imageView: ImageView,
    @JvmField val titleTextView: TextView,
    @JvmField val contentTextView: TextView,
    @JvmField val closeButton: View,
    @JvmField val prevButton: View,
    @JvmField val nextButton: View,
    @JvmField val indicatorView: DotsIndicator,
) : ViewBinding {

    /**
     * Returns the narrower ConstraintLayout type, which still satisfies the View return type that
     * ViewBinding declares.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): PageBinding {
            // The view type is inferred from the constructor parameter each call fills. A missing
            // id throws a NullPointerException that carries the id's resource name.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root cast throws ClassCastException if the page layout's root is not a
            // ConstraintLayout.
            return PageBinding(
                view as ConstraintLayout,
                find(R.id.popupView),
                find(R.id.imageView),
                find(R.id.titleTextView),
                find(R.id.contentTextView),
                find(R.id.closeButton),
                find(R.id.prevButton),
                find(R.id.nextButton),
                find(R.id.indicatorView),
            )
        }
    }
}
