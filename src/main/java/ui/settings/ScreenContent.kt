/*
 * Holds the three legal screens as composable lambdas that take a navigation back stack entry, and
 * each lambda shows a fixed web page. The entry is accepted only so the lambdas fit NavHost
 * destinations and is never read.
 */
package ui.settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralravio.tokyocatch.composable.components.utils.WebView

internal object ScreenContent {
    val aboutContent: @Composable (NavBackStackEntry) -> Unit = {
        WebView("https://legal-pages.example/raw/about")
    }

    val privacyContent: @Composable (NavBackStackEntry) -> Unit = {
        WebView("https://legal-pages.example/raw/privacy-policy")
    }

    val termsContent: @Composable (NavBackStackEntry) -> Unit = {
        WebView("https://legal-pages.example/raw/terms-of-service")
    }
}
