/*
 * Routes a tap on a campaign day box to the binder's daily-bonus worker. It passes an error toast
 * and an opener, both built from the same day view, and that worker decides which one runs.
 */
package app.tickets

import android.view.View
import app.databinding.DayStatusBinding

/**
 * Click on today's reward box of a campaign: asks whether a daily bonus can be redeemed now and
 * opens the daily bonus screen for it, or shows the daily bonus error toast.
 */
class BoxClickListener(
    private val binder: CampaignItemBinder,
    private val dayView: DayStatusBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.checkDailyBonusAvailabilityWorker.run(
            DailyBonusErrorToast(dayView, view),
            DailyBonusOpener(dayView)
        )
    }
}
