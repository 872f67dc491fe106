/*
 * Holds one shared composable lambda that renders the leaderboard content from LeaderboardScreens.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.leaderboard.LeaderboardScreens

object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        LeaderboardScreens.LeaderboardContent()
    }
}
