/*
 * When called, refreshes the activity's tab controller, or does nothing if it is null.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class RefreshTabsAction(private val activity: CraneActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.tabController?.refresh()
    }
}
