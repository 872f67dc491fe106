/*
 * Handles the newsletter dialog's result by showing a success toast when the user subscribed and
 * saving the choice on the stored user.
 */
package app.home

import android.widget.Toast
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.home.HomeFragment

class NewsletterSubscribeListener(val fragment: HomeFragment) : (Boolean) -> Unit {
  override fun invoke(subscribed: Boolean) {
    if (subscribed) {
      Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.newsletter_popup_success),
        Toast.LENGTH_SHORT
      ).show()
    }
    // The flag is set for either answer, so a refusal also counts as the dialog having been shown.
    HomeFragment.newsletterDialogShown = true
    val prefs = fragment.userPreferences
    val user = prefs.getUser()
    // With no stored user, the consent is not saved anywhere.
    if (user != null) {
      prefs.saveUser(user.copy(newsletterConsent = subscribed))
    }
  }
}
