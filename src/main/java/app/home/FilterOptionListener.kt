package app.home

import app.model.ClawCount
import com.ralravio.tokyocatch.screens.home.HomeFragment

class FilterOptionListener(val fragment: HomeFragment) : (List<ClawCount>) -> Unit {
  override fun invoke(options: List<ClawCount>) {
    // Stored as comma-separated ordinals without spaces
    fragment.userPreferences.preferences.edit()
      .putString("currentFilterOption", options.map { it.ordinal }.joinToString().replace(" ", ""))
      .apply()
    val cranes = HomeFragment.sharedMainViewModel?.cranes
    if (cranes != null) {
      val filterOptions = fragment.userPreferences.clawCounts()
      // Cranes with status 2 are left out, the rest must match a selected claw type
      val filtered = cranes.filter { it.maintenanceStatus != 2 && filterOptions.contains(it.machineType) }
      val sorted = fragment.mainViewModel.craneManager.sortCranes(filtered, fragment.userPreferences.sortOrder())
      HomeFragment.sharedMainViewModel?.let { it.cranesLiveData.value = sorted }
      // Jumps back to the top because the list contents may have changed completely.
      fragment.binding.scrollContainer.scrollTo(0, 0)
    }
  }
}
