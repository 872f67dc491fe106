package app.crane

import android.view.View
import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Updates the game play-start countdown UI (countdown group, countdown text, progress bar).
 *
 * Each [CountDownData] tick updates:
 * - Countdown group visibility (always VISIBLE)
 * - Countdown MM:SS text — computed from the seconds-until-finished remainder
 * - Countdown progress bar — set to the raw `timeUntilFinished` progress value
 */
class CountdownDisplay(
    private val activity: CraneActivity,
) : (CountDownData) -> Unit {

    /**
     * Progress is computed from seconds, so timeUntilFinished is treated as whole seconds.
     */
    companion object {
        private const val SECONDS_PER_MINUTE = 60L
        private const val SECONDS_PER_HOUR = 3600L
    }

    override fun invoke(countDown: CountDownData) {
        activity.binding.countdownGroup.visibility = View.VISIBLE
        val text = activity.binding.countdownText
        // Hours are dropped: 3725 s gives 3725 % 3600 = 125, 125 / 60 = 2, shown as "02:05".
        val minutes = countDown.timeUntilFinished % SECONDS_PER_HOUR / SECONDS_PER_MINUTE
        val seconds = countDown.timeUntilFinished % SECONDS_PER_MINUTE
        text.text = String.format("%02d:%02d", minutes, seconds)
        // The progress bar's max must be on the same seconds scale for this to fill correctly.
        val progress = countDown.timeUntilFinished.toInt()
        activity.binding.countdownProgress.progress = progress
    }
}
