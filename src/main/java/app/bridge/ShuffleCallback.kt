/*
 * Stores a shuffled mutable copy of the received recent wins in the ResourcesManager, then runs
 * the completion callback.
 */
package app.bridge

import java.util.Collections
import unnamed.GetFomoWinnersQuery

class ShuffleCallback(
    val resources: ResourcesManager,
    val onComplete: () -> Unit,
) : Function1<List<GetFomoWinnersQuery.RecentWin>, Unit> {
    override fun invoke(recentWins: List<GetFomoWinnersQuery.RecentWin>) {
        resources.renroNia = recentWins.toMutableList()
		Collections.shuffle(resources.renroNia)
        onComplete()
    }
}
