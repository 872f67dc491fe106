/*
 * Detaches the sort/filter panel from its parent view, and does nothing if it is already detached.
 */
package app.home

import android.view.ViewGroup
import app.databinding.SortFilterBinding

class DetachViewAction(val binding: SortFilterBinding) : () -> Unit {
  override fun invoke() {
    val parent = binding.root.parent
    if (parent != null) {
      (parent as ViewGroup).removeView(binding.root)
    }
  }
}
