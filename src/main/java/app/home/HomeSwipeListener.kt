/*
 * Reacts only to onOpen: it cancels the reservation and snaps the layout shut. Every other swipe
 * event is ignored.
 */
package app.home

import com.daimajia.swipe.SwipeLayout
import com.ralravio.tokyocatch.screens.home.HomeFragment

/**
 * Watches the home screen's reservation card: swiping it fully open leaves the crane's queue, which
 * also hides the card.
 */
class HomeSwipeListener(private val fragment: HomeFragment) : SwipeLayout.SwipeListener {
    override fun onOpen(layout: SwipeLayout) {
        fragment.reservationCenter.cancelReservation()
        // close(false) shuts the layout at once, without animation, so the card does not stay
        // swiped open after cancelling.
        layout.close(false)
    }

    override fun onStartOpen(layout: SwipeLayout) = Unit
    override fun onStartClose(layout: SwipeLayout) = Unit
    override fun onClose(layout: SwipeLayout) = Unit
    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) = Unit
    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) = Unit
}
