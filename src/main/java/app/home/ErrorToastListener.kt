/*
 * Shows a short error_popup toast each time an event arrives. The Unit event carries no data, and
 * requireContext throws if the fragment is detached.
 */
package app.home

import android.widget.Toast
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.home.HomeFragment

class ErrorToastListener(val fragment: HomeFragment) : (Unit) -> Unit {
  override fun invoke(event: Unit) {
    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_popup), Toast.LENGTH_SHORT).show()
  }
}
