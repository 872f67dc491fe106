/*
 * Shows a "sorry" alert worded by prize type when a game can't start; pressing OK leaves the
 * activity.
 */
package app.crane

import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.crane.state.createAlertDialog
import type.PrizeType

class StartGameErrorDialog(private val activity: CraneActivity) : (PrizeType) -> Unit {

    override fun invoke(prizeType: PrizeType) {
        // Only TICKET gets the ticket text; every other prize type falls back to the gem message.
        val message = if (prizeType == PrizeType.TICKET) {
            activity.getString(R.string.crane_error_ticket)
        } else {
            activity.getString(R.string.crane_error_gem)
        }
        createAlertDialog(
            activity,
            activity.getString(R.string.crane_error_sorry),
            message,
            "OK",
            { activity.leaveActivity() }
        )
    }
}
