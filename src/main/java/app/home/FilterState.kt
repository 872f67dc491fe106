/*
 * Filters the crane list and sorts it according to the saved choices; the preferences are read
 * again on each call.
 */
package app.home

import app.bridge.CraneManager
import app.services.CraneServices
import com.ralravio.tokyocatch.models.Crane
import preferences.AppPreferences

/**
 * The crane list's filter as the user saved it: the sort order and the claw types to show
 * ([AppPreferences.sortOrder], [AppPreferences.clawCounts]).
 */
class FilterState(
    private val prefs: AppPreferences,
    private val craneServices: CraneServices,
    private val craneManager: CraneManager
) {
    /**
     * The cranes to list: those not in maintenance state 2 whose claw type is shown, in the saved
     * sort order.
     */
    fun apply(cranes: List<Crane>): List<Crane> {
        // Because the preferences are read per call, a changed setting applies to the next list
        // without rebuilding this object.
        val clawCounts = prefs.clawCounts()
        val shown = cranes.filter { it.maintenanceStatus != 2 && it.machineType in clawCounts }
        return craneManager.sortCranes(shown, prefs.sortOrder())
    }
}
