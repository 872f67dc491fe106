/*
 * Binds a selected crane into the home screen's reservation bar. It fills the prize label, asks
 * the main view model to reload the user, attaches a swipe listener and sets a click listener that
 * carries this crane.
 */
package app.home

import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.home.HomeFragment

class BindCraneAction(private val fragment: HomeFragment) : (Crane?) -> Unit {
    private var swipeListenerTarget: Any? = null

    override fun invoke(crane: Crane?) {
        // Nothing is bound while the crane or the current user is missing.
        if (crane == null || fragment.mainViewModel.currentUserLiveData.value == null) return

        fragment.binding.craneReservationPrize.text = crane.prize.title
        fragment.mainViewModel.loadUser()

        // Adds the listener once per swipe layout, so repeated binds do not stack up listeners.
        val swipeLayout = fragment.binding.swipeLayout
        if (swipeListenerTarget !== swipeLayout) {
            swipeLayout.addSwipeListener(HomeSwipeListener(fragment))
            swipeListenerTarget = swipeLayout
        }
        // Setting the click listener replaces the previous one, so only the latest crane is
        // carried.
        fragment.binding.craneTimerReservationLayout.setOnClickListener(CraneClickListener(fragment, crane))
    }
}
