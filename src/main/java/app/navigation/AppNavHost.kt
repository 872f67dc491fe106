/*
 * Hosts the app's navigation: NavHost binds a controller to AppNavGraph, and NavHostPreview shows
 * the scaffolded tab layout from ComposableSingletons inside ThemedContent.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.theme.ThemedContent

internal object AppNavHost {
    @Composable
    fun NavHostPreview() {
        ThemedContent(ComposableSingletons.lambda2)
    }

    @JvmStatic
    @Composable
    fun NavHost(
        navController: NavHostController,
        modifier: Modifier = Modifier
    ) {
        // The start route must equal one of the route strings registered in AppNavGraph.
        NavHost(
            navController = navController,
            startDestination = "Cranes",
            modifier = modifier,
            builder = AppNavGraph,
        )
    }
}
