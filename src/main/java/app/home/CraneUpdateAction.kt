/*
 * Merges fetched crane updates into the existing crane objects in place. It then filters and sorts
 * them by the stored preferences and passes the result to onResult.
 */
package app.home

import app.fragments.UpdateCraneFragment
import app.model.GameStatus
import com.ralravio.tokyocatch.models.Crane
import java.util.Locale

internal class CraneUpdateAction(
    private val cranes: List<Crane>,
    private val manager: HomeUpdateCenter,
    private val onResult: (List<Crane>) -> Unit
) : (List<UpdateCraneFragment>) -> Unit {

    override fun invoke(list: List<UpdateCraneFragment>) {
        // Keyed by id, so when two updates share an id the later one wins. Cranes with no update
        // keep their old statuses but are still filtered.
        val updateCranesMap = list.associateBy(
            { it.id }
        )

        (cranes.indices).forEach {
            val updateCrane = updateCranesMap[cranes[it].id]

            if (updateCrane != null) {
                cranes[it].maintenanceStatus =
                    updateCrane.isMaintenance
                // Matched by uppercasing with Locale.US: status "abc" matches only a constant
                // named ABC, and anything unmatched becomes UNKNOWN.
                cranes[it].playStatus = GameStatus.values().find { status ->
                    status.name == updateCrane.status.uppercase(Locale.US)
                } ?: GameStatus.UNKNOWN
            }
        }

        val sortOrder = manager.prefs.sortOrder()
        val machineCounts = manager.prefs.clawCounts()
        // Drops cranes whose maintenanceStatus is 2, and any crane whose machineType is not among
        // the stored claw counts.
        val filteredCranes = cranes
            .filter { crane -> crane.maintenanceStatus != 2 }
            .filter { it.machineType in machineCounts }

        val selectedCranes = manager.craneManager.sortCranes(filteredCranes, sortOrder)
        onResult(selectedCranes)
    }
}
