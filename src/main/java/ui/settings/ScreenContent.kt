package ui.settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import web.showWebPage

internal object ScreenContent {
    /**
     * Each entry is a composable destination body that ignores the back stack entry and shows a
     * fixed web page.
     */
    val aboutContent: @Composable (NavBackStackEntry) -> Unit = {
        showWebPage("https://legal-pages.example/raw/about")
    }

    val privacyContent: @Composable (NavBackStackEntry) -> Unit = {
        showWebPage("https://legal-pages.example/raw/privacy-policy")
    }

    val termsContent: @Composable (NavBackStackEntry) -> Unit = {
        showWebPage("https://legal-pages.example/raw/terms-of-service")
    }
}
