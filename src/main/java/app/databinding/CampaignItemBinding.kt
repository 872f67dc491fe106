/*
 * Holds references only and looks nothing up, so whoever builds it must pass views from one
 * inflated item. getRoot returns the root as a plain View. @JvmField lets Java code read each
 * property as a field instead of through a getter.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of campaign_item (built by CampaignItemBinder): the banner, the remaining time and
 * the eight daily reward boxes.
 */
class CampaignItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bannerImageView: ImageView,
    @JvmField val item1: DayStatusBinding,
    @JvmField val item2: DayStatusBinding,
    @JvmField val item3: DayStatusBinding,
    @JvmField val item4: DayStatusBinding,
    @JvmField val item5: DayStatusBinding,
    @JvmField val item6: DayStatusBinding,
    @JvmField val item7: DayStatusBinding,
    @JvmField val item8: DayStatusBinding,
    @JvmField val remainingDaysTextView: TextView
) : ViewBinding {
    override fun getRoot(): View = root
}
