/*
 * Shows the leaderboard page: a title, a tab row with one tab per BillingPeriod and, below it, a
 * nav host that swaps in the board for the chosen period. LeaderboardContent owns the
 * NavController, works out the highlighted tab from the current route and shares the controller
 * with LeaderboardNavHost. A tab tap therefore changes the route, and on recomposition the
 * highlight follows it.
 */
package app.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.billing.BillingPeriod
import app.tabs.PageContainer
import app.tabs.TabRow
import com.ralravio.tokyocatch.R
import player.ui.showPlaybackDialog

object LeaderboardScreens {
    @Composable
    fun LeaderboardNavHost(navController: NavHostController, modifier: Modifier = Modifier) {
        // Routes are the enum constant names, so the tab ids, the start destination and the when
        // branches must all use name, and the first frame shows Season.
        NavHost(
            navController = navController,
            startDestination = BillingPeriod.Season.name,
            modifier = modifier
        ) {
            composable(BillingPeriod.Season.name) { LeaderboardRoutes.seasonRoute(it) }
            composable(BillingPeriod.Monthly.name) { LeaderboardRoutes.monthlyRoute(it) }
            composable(BillingPeriod.Weekly.name) { LeaderboardRoutes.weeklyRoute(it) }
        }
    }

    @Composable
    fun LeaderboardContent() {
        val navController = rememberNavController()
        // Read as State, so any navigation recomposes this function and works out billingPeriod
        // again.
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        // Tabs follow the enum's declaration order, and each value needs a composable route
        // registered in LeaderboardNavHost.
        val pageItems = BillingPeriod.values().toList()
        // Only the text before the first slash is compared: "Weekly" stays "Weekly", and
        // "Weekly/2" would also select Weekly.
        val billingPeriod = when (currentBackStackEntry?.destination?.route?.split("/")?.get(0)) {
            BillingPeriod.Season.name -> BillingPeriod.Season
            BillingPeriod.Monthly.name -> BillingPeriod.Monthly
            BillingPeriod.Weekly.name -> BillingPeriod.Weekly
            // no destination yet: the season tab is selected
            null -> BillingPeriod.Season
            else -> throw IllegalArgumentException("Route ${currentBackStackEntry?.destination?.route} is not recognized.")
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showPlaybackDialog(title = stringResource(R.string.leaderboard))

            // navigate pushes a new entry for each tap, so the back button walks through the tabs
            // chosen before.
            TabRow(allScreens = pageItems.map { PageContainer(title = stringResource(it.labelRes), id = it.name) },
                onTabSelected = { screen -> navController.navigate(screen.id) },
                currentScreen = PageContainer(title = stringResource(billingPeriod.labelRes), id = billingPeriod.name))
            LeaderboardNavHost(navController, modifier = Modifier.fillMaxHeight(1f).fillMaxWidth())
        }
    }
}
