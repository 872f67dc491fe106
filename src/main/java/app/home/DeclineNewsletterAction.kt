/*
 * Stores in shared preferences that the newsletter popup was declined, then has the home fragment
 * turn the subscription off.
 */
package app.home

import androidx.core.content.edit
import com.ralravio.tokyocatch.screens.home.HomeFragment

class DeclineNewsletterAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.userPreferences.sharedPreferences.edit { putBoolean("declineNewsLetterPopup", true) }
        HomeFragment.updateNewsletterSubscription(fragment, false)
    }
}
