/*
 * Handles a tap on a crane. An eligible crane opens the crane screen with the fragment's
 * reservation center; any other crane only shows the helper's alert dialog on the hosting
 * activity.
 */
package app.home

import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.home.HomeFragment
import alerts.AlertDialogHelper

class CraneClickHandler(private val fragment: HomeFragment) : (Crane) -> Unit {
    override fun invoke(crane: Crane) {
        if (crane.isEligibleForCurrentUser) {
            CraneActivity.CraneLauncher.startWithReservation(fragment.requireContext(), crane, fragment.reservationCenter)
        } else {
            with(AlertDialogHelper) { fragment.requireActivity().showAlertDialog() }
        }
    }
}
