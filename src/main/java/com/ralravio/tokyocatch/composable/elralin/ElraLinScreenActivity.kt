/*
 * On create it records itself as instance, starts the countdown if the intent asks for one and
 * shows the Compose store with the shared LiveData, and each purchase status change opens a
 * dialog. This activity owns the countdown timer: each start cancels the previous one, and
 * onDestroy cancels it and clears instance.
 */
package com.ralravio.tokyocatch.composable.elralin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ads.AdViewModel
import app.bridge.AppEnvironment
import app.bridge.FeatureFlags
import app.bridge.TapJoyManager
import app.elralin.ElraLinCountdownTimer
import app.elralin.ElraLinVideoStateDialog
import app.elralin.viewmodel.ElraLinViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the gem store ([ElraLinScreen]). Opened from a running game it gets the seconds left on
 * the game countdown (extra [EXTRA_COUNTDOWN_DURATION]) and shows that countdown; when it runs
 * out the store closes so the player is back at the crane. The game can extend the countdown
 * while the store is open ([extendTimer]).
 */
class ElraLinScreenActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_COUNTDOWN_DURATION = "countdownDuration"

        /** The store screen now open, if any. */
        @JvmStatic
        var instance: ElraLinScreenActivity? = null
            /**
             * Only this class can set it, so other code can read the open store but never replace
             * it.
             */
            private set
    }

    private val featureFlags: FeatureFlags by inject()
    private val tapJoyManager: TapJoyManager by inject()
    private val environment: AppEnvironment by inject()

    private val viewModel: ElraLinViewModel by viewModel {
        // The flag is read when viewModel is first used in onCreate and passed when the view model
        // is created, so later changes to the flag do not reach that view model.
        parametersOf(featureFlags.isEnabled("android_stripe_enabled"))
    }

    /** Seconds left on the game countdown, and the countdown's full length. */
    val remainingSeconds = MutableLiveData<Int>()
    val totalSeconds = MutableLiveData<Int>()

    private var countdownTimer: ElraLinCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val adViewModel = ViewModelProvider(this)[AdViewModel::class.java]
        val countdown = intent.getIntExtra(EXTRA_COUNTDOWN_DURATION, 0)
        // A missing extra reads as 0, in which case no countdown runs and remainingSeconds keeps
        // no value.
        if (countdown > 0) startCountdown(countdown)

        viewModel.purchaseStatusLiveData.observe(this) { ElraLinVideoStateDialog(this)(it) }

        setContent {
            ElraLinScreen(
                featureFlags,
                viewModel,
                tapJoyManager,
                environment,
                remainingSeconds,
                totalSeconds,
                adViewModel
            )
        }
    }

    private fun startCountdown(seconds: Int) {
        countdownTimer?.cancel()
        totalSeconds.value = seconds
        remainingSeconds.value = seconds
        // Seconds become milliseconds as a Long, so 90 seconds is 90000 ms, and any Int count of
        // seconds fits without overflow.
        countdownTimer = ElraLinCountdownTimer(this, seconds * 1000L).also { it.start() }
    }

    /** The game granted [seconds] more: the countdown restarts from there. */
    fun extendTimer(seconds: Int) {
        // It replaces the countdown rather than adding to it: with 10 seconds left,
        // extendTimer(30) makes both the remaining and the total 30.
        startCountdown(seconds)
    }

    /** The game countdown ran out: the store closes and the player returns to the game. */
    fun onCountdownFinished() {
        remainingSeconds.value = 0
        finish()
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        // A newer store may already have set instance in its own onCreate, so this one clears the
        // field only if it still holds itself.
        if (instance === this) instance = null
        super.onDestroy()
    }
}
