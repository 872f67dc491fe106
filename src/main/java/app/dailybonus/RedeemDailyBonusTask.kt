/*
 * Each launch builds a new main-thread scope with its own Job, and nothing keeps a reference to
 * it, so every call starts a separate redemption.
 */
package app.dailybonus

import app.crane.state.AnalyticsEvent
import app.fragments.UserBalanceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one daily bonus redemption ([RedeemDailyBonusCoroutine]) on the main thread, so its
 * callbacks may touch views.
 */
class RedeemDailyBonusTask(
    private val bonusId: String,
    private val worker: RedeemDailyBonusWorker,
    private val onSuccess: (UserBalanceFragment) -> Unit,
    private val trace: AnalyticsEvent,
    private val onFailure: (String) -> Unit,
    private val bonusLabel: String
) {
    fun launch() {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            // The coroutine takes its arguments in a different order from this constructor:
            // onFailure and trace come before onSuccess.
            RedeemDailyBonusCoroutine(bonusId, worker, onFailure, trace, onSuccess, bonusLabel).run()
        }
    }
}
