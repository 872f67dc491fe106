/*
 * On a click, a signed-in user who can afford tickets makes tickets the shared default payment,
 * and the tab controller then refreshes.
 */
package app.crane

import android.view.View
import type.PrizeType

class TicketTabClickListener(private val tabController: CraneTabController) : (View) -> Unit {

    override fun invoke(it: View) {
        if (tabController.isUserSignedIn()) {
            if (tabController.canAfford(PrizeType.TICKET)) {
                CraneViewModel.defaultPayBy = PrizeType.TICKET
                tabController.refresh()
            }
        }
    }
}
