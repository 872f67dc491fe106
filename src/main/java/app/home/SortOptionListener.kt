/*
 * Saves the chosen sort order's ordinal under currentSortOption, without re-sorting the list
 * itself.
 */
package app.home

import app.bridge.SortOrder
import com.ralravio.tokyocatch.screens.home.HomeFragment

class SortOptionListener(val fragment: HomeFragment) : (SortOrder) -> Unit {
  override fun invoke(option: SortOrder) {
    fragment.userPreferences.sharedPreferences.edit().putInt("currentSortOption", option.ordinal).apply()
  }
}
