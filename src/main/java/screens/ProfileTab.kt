/*
 * Pairs each profile tab with its title string; reordering entries reorders the tabs, and renaming
 * one changes its route.
 */
package screens

import androidx.annotation.StringRes
import com.ralravio.tokyocatch.R

/**
 * The tabs of the profile screen, in display order. Each name is also the route of its page in
 * the profile NavHost.
 */
enum class ProfileTab(@StringRes val titleRes: Int) {
    ProfileSettings(R.string.profile),
    GameHistory(R.string.game_history),
    PurchaseHistory(R.string.purchase_history)
}
