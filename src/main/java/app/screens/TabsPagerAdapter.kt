/*
 * Supplies ViewPager2 pages according to which fragment hosts the adapter: three ticket pages for
 * TicketManagerFragment, two item pages for MyItemsFragment and none for any other host.
 * getItemCount and createFragment must agree, because the pager only requests positions below the
 * count.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.items.MyItemsListFragment
import app.itemspage.MyItemsPageFragment
import app.tickets.PromotionFragment
import app.tickets.TicketActiveFragment
import app.tickets.TicketHistoryFragment
import app.tickets.TicketManagerFragment
import com.ralravio.tokyocatch.screens.myitems.MyItemsFragment

class TabsPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // A host of any other type gets a count of zero, so the pager does not ask it for pages.
        return when (fragment) {
            is TicketManagerFragment -> 3
            is MyItemsFragment -> 2
            else -> 0
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (fragment) {
            is TicketManagerFragment -> {
                // The position fixes the tab order: promotions at 0, active tickets at 1, history
                // at 2.
                when (position) {
                    0 -> {
                        PromotionFragment()
                    }
                    1 -> {
                        TicketActiveFragment()
                    }
                    2 -> {
                        TicketHistoryFragment()
                    }
                    else -> Fragment()
                }
            }
            is MyItemsFragment -> {
                // Position 0 is the page view and position 1 is the list view; anything else
                // returns an empty Fragment.
                when (position) {
                    0 -> MyItemsPageFragment()
                    1 -> MyItemsListFragment()
                    else -> Fragment()
                }
            }
            else -> Fragment()
        }
    }
}
