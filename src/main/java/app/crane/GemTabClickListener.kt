/*
 * On a click, a signed-in user who can afford gems makes gems the shared default payment, and the
 * tab controller then refreshes.
 */
package app.crane

import android.view.View
import type.PrizeType

class GemTabClickListener(private val tabController: CraneTabController) : (View) -> Unit {
    override fun invoke(it: View) {
        if (tabController.isUserSignedIn()) {
            if (tabController.canAfford(PrizeType.GEM)) {
                CraneViewModel.defaultPayBy = PrizeType.GEM
                tabController.refresh()
            }
        }
    }
}
