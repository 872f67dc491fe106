/*
 * Opens the free-gems claim dialog after restarting its reset timer from the saved next-claim
 * time.
 */
package app.elralin

import android.content.Context
import preferences.AppPreferences
import app.bridge.AppEnvironment
import kotlin.Lazy

class ShowClaimDialogAction(private val claimHandler: FreeGemsDialog,private val context: Context,private val adHelper: AppEnvironment,private val claimPrefs: Lazy<AppPreferences>) :
    () -> Unit {
    override fun invoke() {
        with(claimHandler) {
            apply {
                // The timer is restarted before show(); if nextClaimVideoAd was never saved, 0L is
                // used.
                startResetTimer(
                    context, adHelper, claimPrefs.value.preferences.getLong(
                        "nextClaimVideoAd", 0L
                    )
                )
                show()
            }
        }
    }
}
