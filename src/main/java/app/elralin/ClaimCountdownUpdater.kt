/*
 * Takes a new daily reward count and stores it in Compose state and on the free-gems dialog. It
 * then restarts the dialog's reset timer from the saved next-claim time.
 */
package app.elralin

import android.content.Context
import androidx.compose.runtime.MutableState
import preferences.AppPreferences
import app.bridge.AppEnvironment
import kotlin.Lazy

class ClaimCountdownUpdater(private val claimHandler: FreeGemsDialog,private val context: Context,private val adHelper: AppEnvironment,private val countState: MutableState<Int?>,private val claimPrefs: Lazy<AppPreferences>) :
    (Int?) -> Unit {
    override fun invoke(count: Int?) {
        countState.value = count
        claimHandler.apply {
            dailyGemReward = count
            // The time under nextClaimVideoAd is read fresh on each call; a missing entry gives
            // 0L.
            startResetTimer(
                context, adHelper, claimPrefs.value.preferences.getLong(
                    "nextClaimVideoAd", 0L
                )
            )
        }
    }
}
