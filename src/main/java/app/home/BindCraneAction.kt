package app.home

import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.home.HomeFragment

/**
 * Does nothing until both a crane and a signed-in user are present.
 */
class BindCraneAction(private val fragment: HomeFragment) : (Crane?) -> Unit {
    override fun invoke(crane: Crane?) {
        if (crane == null || fragment.mainViewModel.currentUserLiveData.value == null) return

        fragment.binding.craneReservationPrize.text = crane.prize.title
        fragment.mainViewModel.loadUser()

        // Adds a new listener on every bind, so repeated binds stack up listeners.
        fragment.binding.swipeLayout.addSwipeListener(HomeSwipeListener(fragment))
        fragment.binding.craneTimerReservationLayout.setOnClickListener(CraneClickListener(fragment, crane))
    }
}
