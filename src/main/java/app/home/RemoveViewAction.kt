package app.home

import android.view.ViewGroup
import app.databinding.UrlField

class RemoveViewAction(val binding: UrlField) : () -> Unit {
  override fun invoke() {
    (binding.root.parent as? ViewGroup)?.removeView(binding.root)
  }
}
