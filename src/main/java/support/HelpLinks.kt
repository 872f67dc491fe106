/*
 * Exposes each help destination as a composable lambda that takes a NavBackStackEntry and hands it
 * to the matching action object's invoke.
 */
package support

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object HelpLinks {

    val faqLinkContent: @Composable (NavBackStackEntry) -> Unit = {
        FaqLinkAction.invoke(it)
    }

    val userGuideLinkContent: @Composable (NavBackStackEntry) -> Unit = {
        UserGuideLinkAction.invoke(it)
    }

    val supportContent: @Composable (NavBackStackEntry) -> Unit = {
        SupportAction.invoke(it)
    }
}
