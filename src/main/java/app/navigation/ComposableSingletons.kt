/*
 * Holds the composable lambdas that the navigation code refers to. lambda2 is the full tab layout:
 * it watches the back stack, maps the current route to a Screen, and gives that Screen to the
 * bottom bar. Tab taps navigate by the Screen's name, and AppNavHost renders the destination that
 * matches. lambda3 to lambda7 are the per-route contents that AppNavGraph registers.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.screens.Screen
import app.leaderboard.LeaderboardScreens
import app.notifications.NotificationsScreens
import app.profile.nav.ProfileScreen

internal object ComposableSingletons {
    /**
     * Entry that renders the themed preview, which in turn runs lambda2.
     */
    val lambda1: @Composable () -> Unit = {
        AppNavHost.NavHostPreview()
    }

    /**
     * currentBackStackEntryAsState turns navigation into state, so each navigation recomposes this
     * lambda and recomputes the highlighted tab.
     */
    val lambda2: @Composable () -> Unit = {
        val navController = rememberNavController()
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val screens = Screen.entries
        val route = navBackStackEntry?.destination?.route
        var currentScreen = Screen.Cranes
        // Only the first path segment of the route identifies the tab
        if (route != null) {
            // A route such as "Profile/42" reduces to "Profile". A route with no slash is used
            // whole.
            when (route.substringBefore("/")) {
                "Cranes" -> currentScreen = Screen.Cranes
                "LeaderBoards" -> currentScreen = Screen.LeaderBoards
                "Winnings" -> currentScreen = Screen.Winnings
                "Profile" -> currentScreen = Screen.Profile
                "Notifications" -> currentScreen = Screen.Notifications
                else -> {
                    // Any route outside the five tab names makes composition throw, so each new
                    // route needs its own branch here.
                    throw IllegalArgumentException("Route $route is not recognized.")
                }
            }
        }
        Scaffold(
            bottomBar = {
                BottomNav.BottomNavBar(
                    allScreens = screens,
                    onTabSelected = { screen -> navController.navigate(screen.name) },
                    currentScreen = currentScreen
                )
            },
        ) { innerPadding ->
            AppNavHost.NavHost(
                navController,
                Modifier.padding(innerPadding)
            )
        }
    }

    val lambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    }

    /**
     * Each content lambda receives the NavBackStackEntry as its argument, and these lambdas ignore
     * it.
     */
    val lambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LeaderboardScreens.LeaderboardContent()
    }

    val lambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    }

    val lambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NotificationsScreens.NotificationsContent()
    }

    val lambda7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ProfileScreen()
    }
}
