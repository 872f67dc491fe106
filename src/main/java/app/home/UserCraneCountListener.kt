/*
 * Shows the user's remaining tutorial plays in the free-plays label.
 */
package app.home

import com.ralravio.tokyocatch.models.User
import com.ralravio.tokyocatch.screens.home.HomeFragment

class UserCraneCountListener(val fragment: HomeFragment) : (User) -> Unit {
  override fun invoke(user: User) {
    // At zero or below, the label keeps whatever text it had before.
    if (user.tutorialPlaysRemaining > 0) {
      fragment.binding.txtFreePlays.text = user.tutorialPlaysRemaining.toString()
    }
  }
}
