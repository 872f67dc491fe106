/*
 * Copies a maintenance fragment's start, end and reason into a MaintenanceDetail and reports it
 * with true; a null onFragment makes the call do nothing.
 */
package app.bridge

import app.fragments.MaintenanceFragment
import app.model.MaintenanceDetail

class FragmentCallback(val onFragment: ((Boolean, MaintenanceDetail) -> Unit)?) :
    Function1<MaintenanceFragment, Unit> {
    override fun invoke(fragment: MaintenanceFragment) {
        onFragment?.invoke(true, MaintenanceDetail(fragment.startsAt, fragment.endsAt, fragment.reason))
    }
}
