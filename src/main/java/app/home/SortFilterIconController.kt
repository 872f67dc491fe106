/*
 * Inflates the sort/filter panel and inserts it into the home layout. Its check marks start from
 * the saved sort order and the selected claw counts. The row taps call updateSortIcon and
 * updateFilterIcon, which change only the check marks. The sort listener saves the order, and the
 * filter choice is applied through the other click listeners.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import app.bridge.SortOrder
import app.databinding.SortFilterBinding
import app.model.ClawCount
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.ScreenClickListener
import app.ui.listeners.ViewClickListener
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.home.HomeFragment

class SortFilterIconController(
  val fragment: HomeFragment,
  val currentSortOption: SortOrder,
  val sortOptionListener: SortOptionListener,
  val filterOptions: List<ClawCount>,
  val filterOptionListener: FilterOptionListener
) {
  /**
   * This stays null until show runs, and the update methods do nothing while it is null.
   */
  var binding: SortFilterBinding? = null

  /**
   * Shows the panel under the home screen's sort row, checked as the user last chose; a tap on a
   * row changes the choice and Close applies it to the crane list.
   */
  fun show() {
    // The panel is inflated without a parent and attached below.
    val panel = SortFilterBinding.inflate(fragment.layoutInflater, null, false)
    binding = panel
    updateSortIcon(currentSortOption)
    // A visible check means that claw count is currently selected, so the visibility itself holds
    // the filter state.
    panel.twoClawCheck.visibility = if (ClawCount.TWO_CLAW in filterOptions) View.VISIBLE else View.GONE
    panel.otherClawCheck.visibility = if (ClawCount.THREE_CLAW in filterOptions) View.VISIBLE else View.GONE
    // Choosing NEW updates the check marks and saves the order straight away.
    panel.root.requireViewById<View>(R.id.sortNameLabel).setOnClickListener {
      updateSortIcon(SortOrder.NEW)
      sortOptionListener(SortOrder.NEW)
    }
    panel.root.requireViewById<View>(R.id.sortQueueLabel).setOnClickListener(ScreenClickListener(this, 5))
    panel.root.requireViewById<View>(R.id.twoClawLabel).setOnClickListener(ViewClickListener(this, 6))
    // This tap toggles the three-claw check only, and nothing is saved at this point.
    panel.root.requireViewById<View>(R.id.otherClawLabel).setOnClickListener { updateFilterIcon(ClawCount.THREE_CLAW) }
    panel.root.requireViewById<View>(R.id.sortFilterClose).setOnClickListener(FragmentClickListener(this, 5))
    val row = fragment.binding.tutorialLayout
    val list = row.parent as ViewGroup
    // The panel goes right after the tutorial row. For example, if that row sits at index 2, the
    // panel is inserted at index 3.
    list.addView(panel.root, list.indexOfChild(row) + 1)
  }

  fun updateSortIcon(option: SortOrder) {
    when (option) {
      SortOrder.TRENDING -> {
        // INVISIBLE keeps the check's space, so the rows do not shift when the selection changes.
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
    // TWO_CLAW toggles the two-claw check, and any other option toggles the other-claw check.
    if (option == ClawCount.TWO_CLAW) {
      val isVisible = binding?.twoClawCheck?.visibility == View.VISIBLE
      binding?.twoClawCheck?.visibility = if (isVisible) View.GONE else View.VISIBLE
    } else {
      val isVisible = binding?.otherClawCheck?.visibility == View.VISIBLE
      binding?.otherClawCheck?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
  }
}
