/*
 * Invoked with a reward id, it starts DailyBonusActivity from the day box's context and passes the
 * id as the "DailyBonusRewardID" extra.
 */
package app.tickets

import android.content.Intent
import app.databinding.DayStatusBinding
import com.ralravio.tokyocatch.screens.dailybonus.DailyBonusActivity

class DailyBonusOpener(private val view: DayStatusBinding) : (String) -> Unit {
    override fun invoke(id: String) {
        val context = view.rootView.context
        context.startActivity(
            Intent(context, DailyBonusActivity::class.java)
                .putExtra("DailyBonusRewardID", id)
        )
    }
}
