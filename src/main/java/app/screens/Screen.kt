/*
 * Each constant holds two drawable ids for its tab icon. values() returns the tabs in the order
 * declared, so reordering them changes every ordinal and any list built from values(). Renaming a
 * constant changes its route.
 */
package app.screens

import androidx.annotation.DrawableRes
import com.ralravio.tokyocatch.R

/**
 * The tabs of the Compose main screen (MainActivity): each name is also its navigation route,
 * with the icon shown when the tab is selected or not.
 */
enum class Screen(@DrawableRes val selectedIcon: Int, @DrawableRes val unselectedIcon: Int) {
    Cranes(R.drawable.ic_tab_cranes_selected, R.drawable.ic_tab_cranes),
    LeaderBoards(R.drawable.ic_tab_leaderboard_selected, R.drawable.ic_tab_leaderboard),
    Winnings(R.drawable.ic_tab_winnings_selected, R.drawable.ic_tab_winnings),
    Notifications(R.drawable.ic_tab_notifications_selected, R.drawable.ic_tab_notifications),
    Profile(R.drawable.ic_tab_profile_selected, R.drawable.ic_tab_profile)
}
