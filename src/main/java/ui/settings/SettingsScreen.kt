/*
 * Builds the settings screen: a title bar, a tab row of legal pages and a navigation host that
 * switches between them. The tab row reads the current route back from the nav controller to
 * decide which tab is highlighted, and selecting a tab navigates. The routes registered in
 * showNavHost, the LegalPage constant names and the route checks in showSettings must therefore
 * stay in step.
 */
package ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.tabs.PageContainer
import app.tabs.TabRow
import player.ui.showPlaybackDialog
import settings.legal.LegalPage
import com.ralravio.tokyocatch.R

@Composable
fun showNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier
) {
    // startDestination has to be one of these three route strings. They match the LegalPage
    // constant names that the tabs pass along.
    NavHost(navController, startDestination, modifier) {
        composable("Information") { ScreenContent.aboutContent(it) }
        composable("PrivacyPolicy") { ScreenContent.privacyContent(it) }
        composable("TermsOfService") { ScreenContent.termsContent(it) }
    }
}

@Composable
fun showSettings(startDestination: String, onBack: () -> Unit) {
    val navController = rememberNavController()
    val currentEntry by navController.currentBackStackEntryAsState()
    // Any route other than the three known ones makes the when below throw
    // IllegalArgumentException. A destination added to showNavHost needs a matching branch here.
    val currentRoute = currentEntry?.destination?.route
    // Only the part before any "/" identifies the selected tab
    val current = when (currentRoute?.substringBefore("/")) {
        "Information" -> LegalPage.Information
        "PrivacyPolicy" -> LegalPage.PrivacyPolicy
        "TermsOfService" -> LegalPage.TermsOfService
        // Until the nav host reports a back stack entry the route is null, and Information is
        // treated as the selected tab.
        null -> LegalPage.Information
        else -> throw IllegalArgumentException("Route $currentRoute is not recognized.")
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The back control calls onBack.
        showPlaybackDialog(
            title = stringResource(R.string.settings),
            onCancel = { onBack() },
            showCancel = true
        )

        // Tabs are built from every LegalPage constant in declaration order, each with its
        // localised label and its name. onTabSelected navigates without options, so each tap
        // pushes a new back stack entry.
        TabRow(
            allScreens = LegalPage.values().toList().map {
                PageContainer(stringResource(it.labelRes), it.name)
            },
            onTabSelected = {
                navController.navigate(it.id)
            },
            currentScreen = PageContainer(stringResource(current.labelRes), current.name)
        )

        // The nav host comes last in the column and fills the width and the height left below the
        // tabs.
        showNavHost(navController, startDestination, modifier = Modifier.fillMaxWidth().fillMaxHeight())
    }
}
