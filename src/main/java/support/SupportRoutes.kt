/*
 * Registers three support destinations by route name, and each renders its HelpLinks content with
 * the back stack entry.
 */
package support

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

val SupportRoutes: NavGraphBuilder.() -> Unit = {
    composable("Faq") { HelpLinks.faqLinkContent(it) }
    composable("UserGuide") { HelpLinks.userGuideLinkContent(it) }
    composable("ContactUs") { HelpLinks.supportContent(it) }
}
