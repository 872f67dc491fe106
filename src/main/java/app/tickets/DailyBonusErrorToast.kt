/*
 * Invoked as a no-argument function, it shows the daily-bonus problem text as a long toast on
 * rootView's context, and logs the message with any NullPointerException thrown while showing it.
 */
package app.tickets

import logging.ErrorLogger
import android.view.View
import android.widget.Toast
import app.databinding.DayStatusBinding
import com.ralravio.tokyocatch.R

class DailyBonusErrorToast(
    private val view: DayStatusBinding,
    private val rootView: View,
) : () -> Unit {
    override fun invoke() {
        val message = view.rootView.context.getString(R.string.daily_bonus_problem)
        try {
            Toast.makeText(rootView.context, message, Toast.LENGTH_LONG).show()
        } catch (e: NullPointerException) {
            ErrorLogger.d(message, e)
        }
    }
}
