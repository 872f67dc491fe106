package app.leaderboard

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.databinding.a_2
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.billing.BillingPeriod
import app.tabs.PageContainer
import app.tabs.TabRow
import b0.g1_2
import com.ralravio.tokyocatch.R
import player.ui.PlaybackDialog
import y0.f_2

/**
 * Hosts the leaderboard tabs, each a nav destination keyed by a billing period name.
 */
object LeaderboardScreens {
    @Composable
    fun LeaderboardNavHost(navController: NavHostController, modifier: f_2 = f_2.a_2.a) {
        // The season destination is the start, so an empty back stack shows season first.
        NavHost(
            navController = navController,
            startDestination = BillingPeriod.Season.name,
            modifier = modifier
        ) {
            // Route strings must equal the enum names, because the tab row navigates by page id
            // and the selection is parsed back from the route.
            composable(BillingPeriod.Season.name, content = LeaderboardRoutes.seasonRoute)
            composable(BillingPeriod.Monthly.name, content = LeaderboardRoutes.monthlyRoute)
            composable(BillingPeriod.Weekly.name, content = LeaderboardRoutes.weeklyRoute)
        }
    }

    @Composable
    fun LeaderboardContent() {
        val navController = a_2.f0()
        val currentBackStackEntry = a_2.D(navController).value
        val pageItems = BillingPeriod.values().toList()
        // Only the segment before the first slash is matched, so a route with arguments still maps
        // to its tab. An unknown route throws instead of picking a tab.
        val billingPeriod = when (currentBackStackEntry?.destination?.route?.split("/")?.get(0)) {
            BillingPeriod.Season.name -> BillingPeriod.Season
            BillingPeriod.Monthly.name -> BillingPeriod.Monthly
            BillingPeriod.Weekly.name -> BillingPeriod.Weekly
            // no destination yet: the season tab is selected
            null -> BillingPeriod.Season
            else -> throw IllegalArgumentException("Route ${currentBackStackEntry?.destination?.route} is not recognized.")
        }

        Column(
            modifier = g1_2.g(f_2.a_2.a),
            verticalArrangement = b0.d_2.c,
            horizontalAlignment = y0.a_2.a_3.k
        ) {
            PlaybackDialog.showPlaybackDialog(title = jt.j_2.l(R.string.leaderboard))

            // Tab order follows the enum declaration order, and clicking a tab pushes that route
            // by name.
            TabRow(tabs = pageItems.map { PageContainer(title = jt.j_2.l(it.labelRes), pageId = it.name) },
                onTabClick = { screen -> navController.navigate(screen.pageId) },
                selected = PageContainer(title = jt.j_2.l(billingPeriod.labelRes), pageId = billingPeriod.name))
            // The host takes the remaining height under the tab row.
            LeaderboardNavHost(navController, modifier = g1_2.f(g1_2.h(f_2.a_2.a, 1f)))
        }
    }
}
