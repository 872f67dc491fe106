/*
 * Renders the support destination by drawing ContactUsScreen's Content.
 */
package support

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object SupportAction {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        ContactUsScreen.Content()
    }
}
