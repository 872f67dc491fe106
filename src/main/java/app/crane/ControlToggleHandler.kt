package app.crane

import androidx.annotation.DrawableRes
import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Listens to control enable/disable messages and flips the toggle button
 * appearance — enabled when [enable] is true, disabled otherwise.
 */
class ControlToggleHandler(
    private val activity: CraneActivity,
) : (Boolean) -> Unit {

    /**
     * Raw resource IDs rather than R references; they only match the drawables of the build they
     * were generated against.
     */
    @DrawableRes
    private val toggleEnabledIcon = 2131231429

    @DrawableRes
    private val toggleDisabledIcon = 2131231430

    /**
     * Clickability and icon are changed together so the button never looks enabled while ignoring
     * taps, or the reverse.
     */
    override fun invoke(enable: Boolean) {
        val countdown = activity.binding.countdown
        countdown.toggleButton.isClickable = enable
        countdown.toggleIcon.setImageResource(
            if (enable) toggleEnabledIcon else toggleDisabledIcon,
        )
    }
}
