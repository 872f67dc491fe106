/*
 * Hosts the claim screen. onCreate wraps the root and the RoundedButtonView in a binding, labels
 * the button, and attaches a listener that carries the reward id from the intent. The nested
 * OnRedeemError and OnRedeemSuccess are function objects holding this activity; each shows a long
 * toast, for whichever code runs the redeem to call with error text or the returned balances.
 * worker is a Koin lazy, resolved the first time its value is read.
 */
package com.ralravio.tokyocatch.screens.dailybonus

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.dailybonus.DailyBonusClickListener
import app.dailybonus.RedeemDailyBonusWorker
import app.databinding.RoundedButtonLayoutBinding2
import app.fragments.UserBalanceFragment
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView
import org.koin.android.ext.android.inject

/**
 * The daily login bonus screen for the reward in extra "DailyBonusRewardID": its button redeems
 * the reward (DailyBonusClickListener kind 0) and closes the screen; the outcome is shown as a
 * toast.
 */
class DailyBonusActivity : AppCompatActivity() {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RoundedButtonLayoutBinding2

    @JvmField
    val worker = inject<RedeemDailyBonusWorker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_bonus)
        binding = RoundedButtonLayoutBinding2(
            findViewById<ConstraintLayout>(R.id.dailyBonusRoot)!!,
            findViewById<RoundedButtonView>(R.id.dailyBonusActionButton)!!
        )
        binding.actionButton.setTitle(getString(R.string.daily_bonus_claim))
        // This is null when the extra is missing, and the null is passed to the listener
        // unchanged.
        val rewardId = intent.getStringExtra("DailyBonusRewardID")
        binding.actionButton.setOnClickListener(DailyBonusClickListener(0, this, rewardId))
        // The safe call means a layout without the close button simply has no close action.
        findViewById<View>(R.id.dailyBonusCloseButton)?.setOnClickListener { finish() }
    }

    /** Shows the server's or the local error text. */
    class OnRedeemError(private val activity: DailyBonusActivity) : (String) -> Unit {
        override fun invoke(message: String) {
            // The toast uses applicationContext rather than the activity itself.
            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }

    /** Confirms the redeemed bonus with the new ticket balance. */
    class OnRedeemSuccess(private val activity: DailyBonusActivity) : (UserBalanceFragment) -> Unit {
        override fun invoke(balances: UserBalanceFragment) {
            // balances.tickets fills the placeholder of daily_bonus_redeemed, so a balance of 12
            // shows that text with 12 in it.
            val text = activity.getString(R.string.daily_bonus_redeemed, balances.tickets)
            Toast.makeText(activity.applicationContext, text, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
