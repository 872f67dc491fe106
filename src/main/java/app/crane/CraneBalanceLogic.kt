/*
 * Keeps the crane screen's gem and coin balance view in sync with the user and handles a paid
 * request to extend the game timer. The constructor wires the gems button and fills both balances
 * from the current user through updateBalance. extendGameTimer sends an "extendTimer" event
 * through the worker and, once it reports seconds, moves the activity's countdown and end time.
 * state gates that flow, and updateBalance delegates the view writes to UpdateBalanceTask.
 */
package app.crane

import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import databinding.BalanceViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import preferences.AppPreferences
import app.crane.state.AnalyticsLogger
import app.crane.state.AnalyticsEvent
import app.elralin.viewmodel.ExtendGameTimerClient
import app.ui.listeners.AlertDismissClickListener

class CraneBalanceLogic(
    val activity: CraneActivity,
    val prefs: AppPreferences,
    private val extendGameTimerWorker: ExtendGameTimerClient
) {
    val viewModel: CraneViewModel = activity.viewModel
    var balanceBinding: BalanceViewBinding? = activity.binding.balance

    // 1 allows extending the timer, 3 marks an extension that was already applied
    @JvmField
    var state: Int = 2

    init {
        balanceBinding?.gemsView?.setOnClickListener {
            AlertDismissClickListener(this, 5).onClick(it)
        }

        val user = viewModel.user
        // A missing user or balance is passed as null, and UpdateBalanceTask shows it as "0".
        updateBalance(
            gemBalance = user?.gems,
            coinBalance = user?.ticket
        )
    }

    fun extendGameTimer() {
        if (state != 1) {
            return
        }

        AnalyticsLogger.LogHelper.logWithTag(viewModel.tag, "Show Gems store and expand timer")
        val playLogId = viewModel.playLogId.value ?: ""
        val onTimerExtended: (Int?) -> Unit = { seconds ->
            if (seconds != null) {
                // Guards against a second callback applying the same extension twice; once state
                // is 3 it stays there here.
                if (state != 3) {
                    state = 3
                    ElraLinScreenActivity.instance?.extendTimer(seconds)
                    activity.cancelCountdown()
                    val endTime = activity.timerEndSeconds
                    val remaining = if (endTime != null) {
                        // Estimates time already spent from a 30-second window: with seconds 60
                        // and 12 seconds left before endTime, elapsed is 30 - 12 = 18, remaining
                        // is 42 and the new end is now + 43.
                        seconds - (30 - (endTime - System.currentTimeMillis() / 1000).toInt())
                    } else {
                        seconds
                    }
                    activity.timerEndSeconds = System.currentTimeMillis() / 1000 + remaining + 1L
                    activity.startCountdown(seconds, seconds, ExtendedTimerCallback(this))
                }
            }
        }
        val request = AnalyticsEvent("extendTimer")
        request.putParam(playLogId, "playLogId")
        // The task runs in a fresh scope, so cancelling viewModel.scope does not cancel the
        // request.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch(
            block = ExtendTimerTask(extendGameTimerWorker, request, onTimerExtended)
        )
    }

    fun updateBalance(gemBalance: Int?, coinBalance: Int?) {
        // Returns at once; the labels change only when the launched task runs.
        viewModel.scope.launch(block = UpdateBalanceTask(this, gemBalance, coinBalance))
    }
}
