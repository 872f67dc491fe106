package app.home

import com.ralravio.tokyocatch.screens.home.HomeFragment

/**
 * Passes true so the fragment records the user as subscribed.
 */
class ShowPopupAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.updateNewsletterSubscription(fragment, true)
    }
}
