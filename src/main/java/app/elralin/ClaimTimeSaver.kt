/*
 * Records a new next-claim time in three places: Compose state, shared preferences under
 * nextClaimVideoAd, and the free-gems dialog's reset timer.
 */
package app.elralin

import android.content.Context
import androidx.compose.runtime.MutableState
import preferences.AppPreferences
import app.bridge.AppEnvironment
import kotlin.Lazy

class ClaimTimeSaver(private val claimHandler: FreeGemsDialog,private val context: Context,private val adHelper: AppEnvironment,private val claimTimeState: MutableState<Long>,private val claimPrefs: Lazy<AppPreferences>) :
    (Long) -> Unit {
    override fun invoke(nextClaimVideoAd: Long) {
        claimTimeState.value = nextClaimVideoAd
        with(claimPrefs) {
            with(value) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads of this key by ClaimCountdownUpdater and
                // ShowClaimDialogAction see the new value.
                preferences.edit().putLong(
                    "nextClaimVideoAd", nextClaimVideoAd
                ).apply()
            }
        }
        claimHandler.apply {
            // The timer gets the new value directly instead of reading preferences again.
            startResetTimer(context, adHelper, nextClaimVideoAd)
        }
    }
}
