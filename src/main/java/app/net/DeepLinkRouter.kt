/*
 * Routes an incoming link by its first path segment to a search, a category view, a crane screen,
 * the user guide or the ticket manager. The link is first stored under "pendingUri" in
 * preferences. Each branch that opens a screen clears it afterwards, so the link stays stored
 * whenever its target cannot be reached yet, and "play" links always stay stored.
 */
package app.net

import android.content.Context
import android.net.Uri
import preferences.AppPreferences
import app.help.HelpOption
import app.home.ReservationCenter
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.home.HomeFragment
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity

object DeepLinkRouter {
    fun handleDeepLink(
        context: Context?,
        reservationCenter: ReservationCenter?,
        uri: Uri,
        prefs: AppPreferences,
        showCategory: (String, String?) -> Unit,
        showSearch: (String) -> Unit,
    ) {
        val uriString = uri.toString()
        // Stored before routing so the link is kept when a branch bails out, such as a missing
        // context or an unknown crane id.
        prefs.preferences.edit().putString("pendingUri", uriString).apply()
        // For example, the path /play/all gives routeKey "play" and subkey "all"; a missing
        // segment gives null, and an unmatched routeKey does nothing.
        val routeKey = uri.pathSegments.getOrNull(0)
        val subkey = uri.pathSegments.getOrNull(1)

        when (routeKey) {
            "play" -> {
                subkey?.let {
                    // Only subkey "all" with a non-empty search parameter takes the search path,
                    // e.g. /play/all?search=abc calls showSearch("abc"); an empty or absent search
                    // falls through to showCategory("all", coupon).
                    if (subkey == "all") {
                        uri.getQueryParameter("search")?.let { query ->
                            if (query.isNotEmpty()) {
                                showSearch(query)
                                return
                            }
                        }
                    }

                    val couponCode = uri.getQueryParameter("coupon")
                    showCategory(subkey, couponCode)
                }

            }
            "game" -> {
                subkey?.let { craneId ->
                    context?.let {
                        reservationCenter?.let {
                            // The crane is looked up in the shared view model's current list; if
                            // nothing matches, the method returns and the stored link is kept.
                            val crane = HomeFragment.sharedMainViewModel?.cranesLiveData?.value?.firstOrNull { crane ->
                                crane.id == craneId
                            } ?: return
                            CraneActivity.CraneLauncher.startWithReservation(context, crane, reservationCenter)
                            // Handled: the link is not replayed when the category tabs change.
                            prefs.preferences.edit().putString("pendingUri", null).apply()
                        }
                    }
                }
            }
            "support" -> {
                if (subkey == "user-guide") {
                    context?.let {
                        SupportScreenActivity.SupportScreenLauncher.start(context, HelpOption.UserGuide)
                        prefs.preferences.edit().putString("pendingUri", null).apply()
                    }
                }
            }
            "daily-login-bonus" -> {
                // This route ignores the subkey and needs only a context.
                context?.let {
                    TicketManagerActivity.TicketManagerLauncher.start(context)
                    prefs.preferences.edit().putString("pendingUri", null).apply()
                }
            }
        }
    }
}
