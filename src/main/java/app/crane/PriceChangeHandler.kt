/*
 * Applies a price and balance update to the crane screen. The first two values go to the balance
 * display. The third becomes the price on the three tutorial buttons and the stored userBalance.
 * Each controller is skipped on its own when null.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch

internal class PriceChangeHandler(private val activity: CraneActivity) :
    (Triple<Int?, Int?, Int>) -> Unit {
    override fun invoke(valueTriple: Triple<Int?, Int?, Int>) {
        val infoController = activity.balanceController
        if (infoController != null) {
            val first = valueTriple.first
            val second = valueTriple.second
            infoController.updateBalance(first, second)
        }
        val buttonsController = activity.actionController
        if (buttonsController != null) {
            val intValue = valueTriple.third
            buttonsController.buttonsView.playTutorialButton.setPrice(intValue)
            buttonsController.buttonsView.reserveTutorialButton.setPrice(intValue)
            buttonsController.buttonsView.continueTutorialButton.setPrice(intValue)
        }
        if (activity.userBalance > 0 && valueTriple.third == 0) {
            activity.openedFromDashboard = true
        }
        activity.userBalance = valueTriple.third
    }
}
