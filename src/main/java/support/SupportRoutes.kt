package support

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Route strings must match HelpOption names and the when branches in SupportScreen.
 */
val SupportRoutes: NavGraphBuilder.() -> Unit = {
    composable("Faq", content = HelpLinks.faqLinkContent)
    composable("UserGuide", content = HelpLinks.userGuideLinkContent)
    composable("ContactUs", content = HelpLinks.supportContent)
}
