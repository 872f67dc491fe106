/*
 * Handles a request to show the assist window and extend the timer. It logs the event and blocks
 * repeat calls through the balance controller's state. It then extends the ElraLin screen's timer
 * and restarts the activity's countdown with a recomputed end time.
 */
package app.crane

import app.crane.state.AnalyticsLogger
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class AssistWindowHandler(
    private val activity: CraneActivity
) : Function1<Int, Unit> {
    override fun invoke(additionalSeconds: Int) {
        AnalyticsLogger.userId
        AnalyticsLogger.LogHelper.logCraneEvent(
            activity.viewModel.crane,
            "Show assist window and extend timer"
        )
        val balanceLogic = activity.balanceController
        // Repeat calls stop here because the next step sets state 3; a missing controller reads as
        // 0, so it never blocks.
        if ((balanceLogic?.state ?: 0) == 3) return

        balanceLogic?.state = 3

        ElraLinScreenActivity.instance?.extendTimer(additionalSeconds)
        activity.cancelCountdown()

        val remainingDuration = activity.timerEndSeconds?.let {
            // timerEndSeconds holds seconds, compared here with the current epoch second.
            val remainingSeconds = (it - System.currentTimeMillis() / 1000).toInt()
            val remainingTimeLeft = 30.minus(remainingSeconds)
            // E.g. an end 10 s away gives 30 − 10 = 20, and with 60 extra seconds the duration is
            // 40; with no stored end time the full 60 is used.
            additionalSeconds - remainingTimeLeft
        } ?: additionalSeconds
        val endSecond = System.currentTimeMillis() / 1000 + remainingDuration + 1

        activity.timerEndSeconds = endSecond
        // The countdown still receives additionalSeconds for both values; only timerEndSeconds
        // uses the recomputed duration.
        activity.startCountdown(
            additionalSeconds,
            additionalSeconds,
            ElraLinLauncher(activity)
        )
    }
}
