/*
 * Removes the site-wide notification view from its parent if it is still attached.
 */
package app.home

import android.view.ViewGroup
import databinding.HomeFragmentSiteWideNotificationBinding

class RemoveViewAction(val binding: HomeFragmentSiteWideNotificationBinding) : () -> Unit {
  override fun invoke() {
    (binding.root.parent as? ViewGroup)?.removeView(binding.root)
  }
}
