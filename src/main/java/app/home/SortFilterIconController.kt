package app.home

import android.view.View
import app.bridge.SortOrder
import app.databinding.SortFilterBinding
import app.model.ClawCount
import com.ralravio.tokyocatch.screens.home.HomeFragment

class SortFilterIconController(
  val fragment: HomeFragment,
  val currentSortOption: SortOrder,
  val sortOptionListener: SortOptionListener,
  val filterOptions: List<ClawCount>,
  val filterOptionListener: FilterOptionListener
) {
  /**
   * Stays null until a sheet is bound; every update is skipped while null.
   */
  var binding: SortFilterBinding? = null

  fun updateSortIcon(option: SortOrder) {
    when (option) {
      // INVISIBLE keeps the hidden check mark's space so the rows stay aligned.
      SortOrder.TRENDING -> {
        binding?.nameCheck?.visibility = View.INVISIBLE
        binding?.queueCheck?.visibility = View.VISIBLE
      }
      SortOrder.NEW -> {
        binding?.nameCheck?.visibility = View.VISIBLE
        binding?.queueCheck?.visibility = View.INVISIBLE
      }
    }
  }

  fun updateFilterIcon(option: ClawCount) {
    if (option == ClawCount.TWO_CLAW) {
      // Acts as a toggle: each call flips the check mark between visible and gone.
      val isVisible = binding?.twoClawCheck?.visibility == View.VISIBLE
      binding?.twoClawCheck?.visibility = if (isVisible) View.GONE else View.VISIBLE
    } else {
      val isVisible = binding?.otherClawCheck?.visibility == View.VISIBLE
      binding?.otherClawCheck?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
  }
}
