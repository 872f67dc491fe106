package app.bridge

import app.services.CraneServices

class CraneManager(
	val service: CraneServices
) {

	companion object {
		@JvmStatic
		fun sortList(list: ArrayList<Any>, sortBy: SortOrder): List<Any>
		{
			return when (sortBy) {
				// sortedWith is stable. Sorting by flag last keeps priority order among items with
				// equal flags.
				SortOrder.PRIORITY_FLAG -> list.sortedWith(CranePriorityComparator()).sortedWith(CraneFlagComparator())
				SortOrder.SCORE -> list.sortedWith(CraneScoreComparator())
			}
		}
	}
}
