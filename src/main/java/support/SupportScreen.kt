/*
 * Builds the support screen as a header with a cancel action, then a tab row, then a navigation
 * host that shows one help page. The tab row reads the current route from the back stack to
 * highlight its tab. Selecting a tab navigates the same controller that the host uses, so the
 * highlighted tab follows navigation.
 */
package support

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.help.HelpOption
import app.tabs.PageContainer
import app.tabs.TabRow
import com.ralravio.tokyocatch.R
import player.ui.showPlaybackDialog

@Composable
fun SupportScreen(
    startDestination: String,
    onBackPressed: () -> Unit
) {
    val navController = rememberNavController()
    val currentBackStack by navController.currentBackStackEntryAsState()

    // The tabs follow the declaration order of HelpOption.
    val tabs = HelpOption.values().toMutableList()
    tabs.remove(tabs.last()) // the last option gets no tab

    // Only the text after the last slash is matched, so "help/Faq" resolves to Faq. A null back
    // stack entry falls back to Faq, and any other route throws.
    val currentScreen = when (currentBackStack?.destination?.route?.substringAfterLast("/")) {
        "ContactUs" -> HelpOption.ContactUs
        "Faq" -> HelpOption.Faq
        "UserGuide" -> HelpOption.UserGuide
        null -> HelpOption.Faq
        else -> throw IllegalArgumentException("Route ${currentBackStack?.destination?.route} is not recognized.")
    }

    // Keying remember on onBackPressed keeps one wrapper across recompositions until the callback
    // itself changes.
    val dismissCallback = remember(onBackPressed) { CallbackAction(onBackPressed) }

    Column(modifier = Modifier.fillMaxSize()) {
        showPlaybackDialog(
            title = stringResource(id = R.string.support),
            onCancel = dismissCallback,
            showCancel = true)

        // The highlighted page is built as a new container from the same label and name as its
        // tab.
        TabRow(
            allScreens = tabs.map { PageContainer(stringResource(it.labelResId), it.name) },
            onTabSelected = { screen -> navController.navigate(screen.id) },
            currentScreen = PageContainer(
                stringResource(currentScreen.labelResId),
                currentScreen.name
            )
        )

        // startDestination has to be one of the routes registered in SupportRoutes.
        SupportNavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
        )
    }
}

/**
 * Hosts the support graph on the controller it is given, which lets the caller read the current
 * route from that controller.
 */
@Composable
fun SupportNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = SupportRoutes)
}
