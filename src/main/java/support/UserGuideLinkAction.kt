/*
 * Renders the user guide destination by passing one fixed URL to ShowUrlImage.
 */
package support

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.image.ShowUrlImage

object UserGuideLinkAction {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        ShowUrlImage("https://help.example/raw/user-guide")
    }
}
