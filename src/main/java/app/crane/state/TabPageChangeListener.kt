/*
 * Keeps a row of tab TextViews in step with a ViewPager2. On each page selection every tab is
 * reset to the inactive colour and background, then the tab at the selected position is styled as
 * active.
 */
package app.crane.state

import android.graphics.Color
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabsBaseBinding
import com.ralravio.tokyocatch.R
import java.util.ArrayList

class TabPageChangeListener(
    val binding: TabsBaseBinding,
    val tabViews: ArrayList<TextView?>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val colorInt = binding.root.resources.getColor(R.color.darker_pink_medium_purple, binding.root.context.theme)
        tabViews.forEach {
            it?.setTextColor(colorInt)
            it?.setBackgroundResource(R.drawable.inactive_top_tab_background)
        }

        // position indexes tabViews directly, so the pager needs no more pages than there are
        // tabs.
        tabViews[position]?.setTextColor(Color.WHITE)
        tabViews[position]?.setBackgroundResource(R.drawable.active_top_tab_background)
    }
}
