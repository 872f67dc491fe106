/*
 * Opens the daily bonus screen with the given reward id as an extra. When the fragment is detached
 * or has no context, the call starts nothing.
 */
package app.home

import android.content.Intent
import com.ralravio.tokyocatch.screens.dailybonus.DailyBonusActivity
import com.ralravio.tokyocatch.screens.home.HomeFragment

internal class DailyBonusOpener(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        if (fragment.isAdded) {
            fragment.context?.let {
                val context = it
                val intent = Intent(context, DailyBonusActivity::class.java)
                intent.putExtra("DailyBonusRewardID", id)
                context.startActivity(intent)
            }
        }
    }
}
