package app.home

import app.model.ClawCount
import com.ralravio.tokyocatch.screens.home.HomeFragment

class FilterOptionListener(val fragment: HomeFragment) : (List<ClawCount>) -> Unit {
  override fun invoke(options: List<ClawCount>) {
    // Stored as comma-separated ordinals without spaces
    fragment.prefs.preferences.edit()
      .putString("currentFilterOption", options.map { it.ordinal }.joinToString().replace(" ", ""))
      .apply()
    val cranes = HomeFragment.viewModel?.cranes
    if (cranes != null) {
      val filterOptions = fragment.prefs.filterOptions
      // Cranes with status 2 are left out, the rest must match a selected claw type
      val filtered = cranes.filter { it.status != 2 && filterOptions.contains(it.clawCount) }
      val sorted = fragment.craneManager.sortCranes(filtered, fragment.prefs.sortOption)
      HomeFragment.viewModel?.let { it.cranesLiveData.value = sorted }
      // Jumps back to the top because the list contents may have changed completely.
      fragment.binding.cranesScrollView.scrollTo(0, 0)
    }
  }
}
