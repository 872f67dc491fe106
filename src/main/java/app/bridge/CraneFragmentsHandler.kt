/*
 * Turns loaded crane fragments into filtered, sorted Crane objects and passes the list to a
 * callback.
 */
package app.bridge

import app.fragments.CraneFragment
import app.model.ClawCount
import com.ralravio.tokyocatch.models.Crane
import transport.CraneMapper
import transport.CraneTransporter

/**
 * Turns the loaded crane fragments into [Crane]s, keeps the cranes whose machine type is among
 * [clawCounts], sorts them in [sortOrder] and hands them on.
 */
class CraneFragmentsHandler(
    private val craneManager: CraneManager,
    private val sortOrder: SortOrder,
    private val onCranes: (List<Crane>) -> Unit,
    private val clawCounts: List<ClawCount>,
) : (List<CraneFragment>) -> Unit {
    override fun invoke(fragments: List<CraneFragment>) {
        // Each fragment is wrapped in a CraneTransporter and mapped. Cranes whose machine type is
        // not in clawCounts are then dropped, so an empty clawCounts yields an empty list.
        val cranes = fragments
            .map { CraneMapper.toCrane(CraneTransporter(it)) }
            .filter { it.machineType in clawCounts }
        // Sorting happens after filtering, so only the kept cranes are sorted.
        onCranes(craneManager.sortCranes(cranes, sortOrder))
    }
}
