/*
 * inflate turns ticket_fragment_campaign into views, and bind collects the root and seven children
 * by id into the constructor. bind also works on a view inflated elsewhere, as long as its root is
 * a ConstraintLayout.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * View binding of ticket_fragment_campaign: the campaign list, its empty-state container and the coupon code form (collapsed link, expanded input and apply button).
 */
class PromotionFragmentBinding(
    @JvmField val rootView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val promotionFragmentContainer: android.widget.FrameLayout,
    @JvmField val recyclerViewPromotion: androidx.recyclerview.widget.RecyclerView,
    @JvmField val collapsedView: android.widget.LinearLayout,
    @JvmField val couponCodeLink: android.widget.TextView,
    @JvmField val expandedView: android.widget.LinearLayout,
    @JvmField val codeInput: android.widget.EditText,
    @JvmField val applyCouponButton: android.widget.Button
) : ViewBinding {
    override fun getRoot(): androidx.constraintlayout.widget.ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PromotionFragmentBinding {
            // With the defaults (no parent, no attach), the returned root is detached and its
            // layout_ attributes are ignored. Passing a parent keeps them as layout params of that
            // parent's type.
            val view = inflater.inflate(R.layout.ticket_fragment_campaign, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Looks up every view; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): PromotionFragmentBinding {
            // findViewById searches the whole subtree and returns the first match, so each id must
            // be unique in the layout or the wrong view is bound.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are evaluated left to right, so bind stops at the first missing view in
            // this order. The thrown message names only that id, and later views are never looked
            // up.
            return PromotionFragmentBinding(
                view as androidx.constraintlayout.widget.ConstraintLayout,
                find(R.id.promotionFragmentContainer),
                find(R.id.recyclerViewPromotion),
                find(R.id.collapsedView),
                find(R.id.couponCodeLink),
                find(R.id.expandedView),
                find(R.id.codeInput),
                find(R.id.applyCouponButton)
            )
        }
    }
}
