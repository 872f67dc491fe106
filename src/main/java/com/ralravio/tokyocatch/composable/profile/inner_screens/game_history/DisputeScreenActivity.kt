/*
 * Shows the dispute screen for a game history passed in the launching intent. Its back action is
 * wired to a callback that may set the activity result and then closes the activity. If no history
 * arrives, the activity finishes without setting any content.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.game_history

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.models.GameHistory
import app.dispute2.DisputeScreen

class DisputeScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 the typed getParcelableExtra is used; older releases fall back to the
        // deprecated form. Both read the same key that the result callback writes back.
        val gameHistory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("game_history_key", GameHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<GameHistory>("game_history_key")
        }
        when (gameHistory) {
            null -> finish()
            else -> setContent {
                DisputeScreen(
                    playLog = gameHistory,
                    onBack = DisputeResultCallback(
                        gameHistory = gameHistory,
                        activity = this
                    )
                )
            }
        }
    }
}
