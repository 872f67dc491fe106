/*
 * Binds up to three top tabs from a TabsBaseBinding to its pager. Titles fill the tab TextViews, a
 * tap on a tab scrolls the pager smoothly to that index, and a page-change callback restyles the
 * tabs so that the selected one is active. A null binding leaves every tab reference null, so all
 * of these steps do nothing.
 */
package app.crane.state

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabsBaseBinding
import com.ralravio.tokyocatch.R
import java.util.ArrayList

class TopTabs(val tabBinding: TabsBaseBinding?, val titles: Array<String>) {
    val tabViews: ArrayList<TextView?> = arrayListOf(
        tabBinding?.tab1, tabBinding?.tab2, tabBinding?.tab3)

    init {
        // More than three titles would index past tabViews and throw.
        for (i in 0 until titles.size) {
            tabViews[i]?.text = titles[i]
            tabViews[i]?.setOnClickListener { tabBinding?.pager?.setCurrentItem(i, true) }
        }

        // Only the third tab is hidden when fewer than three titles are given.
        if (titles.size < 3) {
            tabViews[2]?.visibility = View.GONE
        }

        tabBinding?.let { binding ->
            binding.pager?.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val colorInt =
                        binding.root.resources.getColor(
                            R.color.darker_pink_medium_purple,
                            binding.root.context.theme
                        )

                    tabViews.forEach {
                        it?.setTextColor(colorInt)
                        it?.setBackgroundResource(R.drawable.inactive_top_tab_background)
                    }

                    tabViews[position]?.setTextColor(Color.WHITE)
                    tabViews[position]?.setBackgroundResource(R.drawable.active_top_tab_background)
                }
            })
        }
    }
}
