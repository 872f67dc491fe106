/*
 * Holds direct references to the notice card's views. It has no bind or inflate method, so the
 * caller passes each view to the constructor.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of home_fragment_site_wide_notification, the site-wide notice card on the home
 * screen: its white card, title, text and "read more" link. Built by hand where it is inflated.
 */
class HomeFragmentSiteWideNotificationBinding(
    private val rootView: ConstraintLayout,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val siteWideWhiteView: ConstraintLayout,
    @JvmField val sitewideContentTextView: TextView,
    @JvmField val sitewideReadMore: TextView,
    @JvmField val sitewideTitleTextView: TextView
) : ViewBinding {
    /**
     * The root is the constructor's first layout, which is separate from the rootLayout field,
     * though a caller may pass the same view for both.
     */
    override fun getRoot(): View = rootView
}
