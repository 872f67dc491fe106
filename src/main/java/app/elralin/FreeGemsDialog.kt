/*
 * Shows a free-gems dialog with a watch-ad button, a task button and a daily reset label. onCreate
 * inflates the layout and stores the binding, then calls updateButtons and startResetTimer; both
 * do nothing while the binding is still null. startResetTimer uses the reset time to choose
 * between two paths: enable the ad button at once, or disable it behind a one-second countdown.
 * The countdown's finish enables the button again if IronSource has a rewarded video ready. The
 * label reads displayedGems on each update, so the dailyGemReward setter feeds later label text.
 */
package app.elralin

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.content.res.AppCompatResources
import app.bridge.AppEnvironment
import app.databinding.FreeGemsOptionBinding
import com.ironsource.mediationsdk.IronSource
import com.ralravio.tokyocatch.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The two click callbacks are invoked only from button listeners. resetTime is a millisecond
 * timestamp compared with the current GMT clock.
 */
class FreeGemsDialog(
    private val context: Context,
    private val tapjoyEnabled: Boolean,
    private val adAvailable: Boolean,
    private val resetTime: Long,
    private val ironSourceManager: AppEnvironment,
    dailyGemReward: Int?,
    private val onWatchAdClick: () -> Unit,
    val onClaimClick: () -> Unit
) : AlertDialog(context) {

    /**
     * Null until onCreate runs; updateButtons and startResetTimer return early before that, so
     * calling them early is a no-op.
     */
    private var binding: FreeGemsOptionBinding? = null
    /**
     * Holds the running countdown so a later startResetTimer call can cancel it before starting a
     * new one. Callers can read it, for example to cancel it, but cannot replace it.
     */
    var adTimer: CountDownTimer? = null
        private set

    /**
     * A non-null copy of the reward, where null becomes 0.
     */
    private var displayedGems: Int = dailyGemReward ?: 0

    /** The daily video reward shown in the reset text; a new value shows from the next tick. */
    var dailyGemReward: Int? = dailyGemReward
        set(value) {
            field = value
            displayedGems = value ?: 0
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding =
            FreeGemsOptionBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        // Window features must be requested before setContentView or Android throws, so this order
        // has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContentView(binding.root)

        displayedGems = dailyGemReward ?: 0

        binding.watchAdButton.setTitle(context.getString(R.string.lbl_watch_an_ad))

        binding.groupTapjoy.visibility = if (tapjoyEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.completeTaskButton.setGemValue(context.getString(R.string.lbl_get_gems, "???"))

        // Sets an initial state that startResetTimer overrides straight away from the reset time.
        updateButtons(adAvailable)

        startResetTimer(context, ironSourceManager, resetTime)

        binding.completeTaskButton.setGemValueEndMargin(24)

        binding.completeTaskButton.setOnClickListener {
            onClaimClick()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog; the close button's dismiss call
        // is the dialog's own way out.
        setCancelable(false)
    }

    /**
     * When enabled, the button gets gradient drawables, a fixed reward text of 5, a margin of 24
     * and a listener that forwards to onWatchAdClick. When disabled, it gets greyed drawables, the
     * claimed label and a margin of 0.
     */
    fun updateButtons(adAvailable: Boolean) {
        val binding = this.binding ?: return
        binding.watchAdButton.setGemIconVisibility(adAvailable)
        if (adAvailable) {
            binding.watchAdButton.setButtonForeground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.default_gradient_top
                )
            )
            binding.watchAdButton.setButtonBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.default_solid_bottom
                )
            )
            binding.watchAdButton.setGemBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.default_solid_bottom
                )
            )
            binding.watchAdButton.setGemValue(
                context.getString(
                    R.string.lbl_get_gems,
                    "5"
                )
            )
            binding.watchAdButton.setOnClickListener {
                onWatchAdClick()
            }
            binding.watchAdButton.setGemValueEndMargin(24)
        } else {
            binding.watchAdButton.setButtonForeground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.default_solid_bottom_disable_light
                )
            )
            binding.watchAdButton.setButtonBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.default_solid_bottom_disable_light
                )
            )
            binding.watchAdButton.setGemBackground(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.default_solid_bottom_semi_transparent
                )
            )
            binding.watchAdButton.setGemValueEndMargin(0)
            binding.watchAdButton.setGemValue(context.getString(R.string.lbl_claimed))
            // Replaces the earlier listener with an empty one, so tapping a disabled button no
            // longer triggers onWatchAdClick.
            binding.watchAdButton.setOnClickListener {

            }
        }
    }


    /**
     * Example: if resetAt is 3,723,000 ms after now, the button is disabled and the label counts
     * down from about 01:01:03. If resetAt is 0 or already past, the label shows the reset text at
     * once.
     */
    fun startResetTimer(
        context: Context,
        ironSourceManager: AppEnvironment,
        resetAt: Long
    ) {
        val binding = this.binding ?: return
        val tv = binding.lblDailyReset
        val currentTime =
            Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
        // A reset time of zero is treated like one already passed, so the countdown is skipped.
        if (resetAt == 0L || resetAt <= currentTime) {
            tv.text =
                context.getString(R.string.lbl_daily_reset, displayedGems.toString())
            updateButtons(IronSource.isRewardedVideoAvailable())
        } else {
            // Ad button stays disabled while counting down to the next daily reset
            updateButtons(false)
            val millisInFuture =
                resetAt - Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
            // Cancelling first stops two timers from writing to the same label when this method
            // runs again.
            adTimer?.cancel()
            adTimer = object : CountDownTimer(millisInFuture, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Formatting the remaining milliseconds as a GMT time of day yields hours,
                    // minutes and seconds; 3,723,000 ms becomes 01:01:03.
                    val formatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                    formatter.timeZone = TimeZone.getTimeZone("GMT")
                    tv.text = context.getString(
                        R.string.lbl_resets_in,
                        formatter.format(Date(millisUntilFinished))
                    )
                }

                // At zero the label goes back to the reset text with the current displayedGems.
                // The ad button is enabled only if IronSource reports a rewarded video available.
                override fun onFinish() {
                    tv.text = context.getString(
                        R.string.lbl_daily_reset,
                        displayedGems.toString()
                    )
                    updateButtons(IronSource.isRewardedVideoAvailable())
                }
            }.start()
        }
    }
}
