/*
 * Registers five string routes on a navigation graph builder, each bound to a content lambda from
 * ComposableSingletons; AppNavHost passes this object as its builder.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal object AppNavGraph : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable("Cranes", content = ComposableSingletons.lambda3)
        graph.composable("LeaderBoards", content = ComposableSingletons.lambda4)
        graph.composable("Winnings", content = ComposableSingletons.lambda5)
        graph.composable("Notifications", content = ComposableSingletons.lambda6)
        graph.composable("Profile", content = ComposableSingletons.lambda7)
    }
}
