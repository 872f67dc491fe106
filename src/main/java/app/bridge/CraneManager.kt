package app.bridge

import app.services.CraneServices
import com.ralravio.tokyocatch.models.Crane

class CraneManager(
	val service: CraneServices
) {

	/** The cranes in the order [sortBy] asks for, see [sortList]. */
	fun sortCranes(cranes: List<Crane>, sortBy: SortOrder): List<Crane> = sortList(cranes, sortBy)

	companion object {
		/**
		 * NEW: newest prizes first, then cranes the user can play ahead of the others. TRENDING:
		 * most trending prizes first.
		 */
		@JvmStatic
		fun sortList(list: List<Crane>, sortBy: SortOrder): List<Crane>
		{
			return when (sortBy) {
				// sortedWith is stable. Sorting by flag last keeps priority order among items with
				// equal flags.
				SortOrder.NEW -> list.sortedWith(CranePriorityComparator()).sortedWith(CraneComparator<Crane>())
				SortOrder.TRENDING -> list.sortedWith(CraneScoreComparator())
			}
		}
	}
}
