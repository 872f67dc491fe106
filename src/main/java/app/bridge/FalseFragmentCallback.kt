/*
 * Copies a maintenance fragment's start, end and reason into a MaintenanceDetail and reports it
 * with false; a null onFragment makes the call do nothing.
 */
package app.bridge

import app.fragments.MaintenanceFragment
import app.model.MaintenanceDetail

class FalseFragmentCallback(val onFragment: ((Boolean, MaintenanceDetail) -> Unit)?) :
    Function1<MaintenanceFragment, Unit> {
    override fun invoke(fragment: MaintenanceFragment) {
        onFragment?.invoke(false, MaintenanceDetail(fragment.startsAt, fragment.endsAt, fragment.reason))
    }
}
