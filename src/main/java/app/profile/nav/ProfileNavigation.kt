/*
 * Builds the profile screen: a header whose confirm action opens the profile edit activity, a tab
 * row, and a nested navigation host with three routes. Choosing a tab navigates to that tab's
 * route, and the highlighted tab is read back from the current back-stack route. Each destination
 * reports through a callback whether editing applies, and that flag is passed to the header as
 * showClose.
 */
package app.profile.nav

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.dispute2.HistoryListScreen
import app.purchases.PurchaseHistoryScreen
import app.tabs.PageContainer
import app.tabs.TabRow
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity
import org.koin.androidx.compose.get
import player.ui.showPlaybackDialog
import preferences.AppPreferences
import profile.ProfileContent
import screens.ProfileTab

/**
 * Each destination calls isEditable during its composition, so the flag is set again whenever that
 * destination recomposes. Only ProfileSettings reports true.
 */
@Composable fun ProfileNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    isEditable: (Boolean) -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = "ProfileSettings",
        modifier = modifier
    ) {
        composable("ProfileSettings") {
            isEditable(true)
            ProfileContent()
        }
        composable("GameHistory") {
            isEditable(false)
            HistoryListScreen()
        }
        composable("PurchaseHistory") {
            isEditable(false)
            PurchaseHistoryScreen()
        }
    }
}

@Composable fun ProfileScreen(
    appPreferences: AppPreferences = get()
) {
    val navController = rememberNavController()
    // Observing the back stack as state recomposes this screen after every navigation, which keeps
    // selectedTab in step with the shown destination.
    val currentBackStack by navController.currentBackStackEntryAsState()

    val tabs = ProfileTab.values().toList()
    // The route is null before the graph has an entry, and the selection then falls back to
    // ProfileSettings. An unknown route throws instead, while "GameHistory/5" maps to GameHistory.
    val currentRoute = currentBackStack?.destination?.route
    // Only the part before the first slash identifies the tab
    val selectedTab = currentRoute?.substringBefore("/")?.let { route ->
        when (route) {
            "ProfileSettings" -> ProfileTab.ProfileSettings
            "GameHistory" -> ProfileTab.GameHistory
            "PurchaseHistory" -> ProfileTab.PurchaseHistory
            else -> throw IllegalArgumentException("Route $currentRoute is not recognized.")
        }
    } ?: ProfileTab.ProfileSettings

    // Starts true to match the start destination, ProfileSettings, before the nav host first
    // reports.
    var isEditable by remember { mutableStateOf(true) }

    val context = LocalContext.current
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
        showPlaybackDialog(stringResource(R.string.profile),
            onConfirm = {
                val user = appPreferences.getUser()
                val intent = Intent(context, ProfileEditScreenActivity::class.java).apply {
                    // The user extra is added only when preferences hold a user, and
                    // edit_shipping_address_only is always false here.
                    if (user != null) putExtra("user", user)
                    putExtra("edit_shipping_address_only", false)
                }
                context.startActivity(intent)
            }, showClose = isEditable, subtitle = stringResource(R.string.edit))
        // Tab ids are the ProfileTab enum names passed straight to navigate, so each name must
        // equal a route declared in ProfileNavHost.
        TabRow(
            allScreens = tabs.map { PageContainer(stringResource(it.titleRes), it.name) },
            onTabSelected = { page ->
                navController.navigate(page.id)
            },
            currentScreen = PageContainer(stringResource(selectedTab.titleRes), selectedTab.name)
        )
        // The callback writes into isEditable, so a destination change recomposes the header.
        ProfileNavHost(
            navController = navController,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            isEditable = { isEditable = it }
        )
    }
}
