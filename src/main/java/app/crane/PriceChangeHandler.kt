package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch

internal class PriceChangeHandler(private val activity: CraneActivity) :
    (Triple<Int?, Int?, Int>) -> Unit {
    override fun invoke(valueTriple: Triple<Int?, Int?, Int>) {
        val infoController = activity.infoController
        if (infoController != null) {
            val viewModel = infoController.viewModel
            val first = valueTriple.first
            val second = valueTriple.second
            viewModel.scope.launch { infoController.updateInfo(first, second) }
        }
        val buttonsController = activity.buttonsController
        if (buttonsController != null) {
            val intValue = valueTriple.third
            // All three price buttons receive the same value, the third element of the triple.
            buttonsController.buttonsView.firstPriceButton.setPrice(intValue)
            buttonsController.buttonsView.secondPriceButton.setPrice(intValue)
            buttonsController.buttonsView.thirdPriceButton.setPrice(intValue)
        }
        // A positive balance dropping to zero marks the activity as opened from the dashboard;
        // this check must run before the balance is overwritten below.
        if (activity.userBalance > 0 && valueTriple.third == 0) {
            activity.openedFromDashboard = true
        }
        // Stores the new balance last so the comparison above sees the previous value.
        activity.userBalance = valueTriple.third
    }
}
