/*
 * Holds one composable content lambda per leaderboard tab, each showing LeaderboardScreen for a
 * fixed ResetPeriod.
 */
package app.leaderboard

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.leaderboard2.LeaderboardScreen
import app.leaderboard2.ResetPeriod

object LeaderboardRoutes {
    /**
     * The back stack entry is ignored, so no route arguments reach the screen, and
     * LeaderboardScreens calls this for the Season destination.
     */
    val seasonRoute: @Composable (NavBackStackEntry) -> Unit = {
        LeaderboardScreen(ResetPeriod.SEASON)
    }
    val monthlyRoute: @Composable (NavBackStackEntry) -> Unit = {
        LeaderboardScreen(ResetPeriod.MONTHLY)
    }
    val weeklyRoute: @Composable (NavBackStackEntry) -> Unit = {
        LeaderboardScreen(ResetPeriod.WEEKLY)
    }
}
