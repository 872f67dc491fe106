/*
 * Shows the tutorial crane list once it has entries, hides the empty, loading and placeholder
 * views, and hands the adapter copies of the cranes.
 */
package app.home

import android.view.View
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.home.HomeFragment

class TutorialCranesListener(val fragment: HomeFragment) : (List<Crane>) -> Unit {
  override fun invoke(cranes: List<Crane>) {
    // An empty list leaves every view as it was.
    if (cranes.isNotEmpty()) {
      fragment.binding.tutorialCranesList.visibility = View.VISIBLE
      fragment.binding.emptyView.visibility = View.GONE
      fragment.binding.loadingView.visibility = View.GONE
      fragment.binding.placeholderLayout.container.visibility = View.GONE
      // The copies are shallow data-class copies, so the adapter gets objects distinct from the
      // ones the caller holds.
      val copies = ArrayList<Crane>()
      for (crane in cranes) {
        copies.add(crane.copy())
      }
      fragment.tutorialCranes.submitList(copies)
    }
  }
}
