/*
 * Back callback for the dispute screen. Given true, it sets the activity result to OK with the
 * game history id under game_history_key. It finishes the activity in every case where the cast
 * succeeds.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.game_history

import android.app.Activity
import android.content.Intent
import com.ralravio.tokyocatch.models.GameHistory

class DisputeResultCallback(
    private val gameHistory: GameHistory,
    private val activity: DisputeScreenActivity
) : ((Any?) -> Unit) {

    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument makes this cast throw.
        if (p1 as Boolean) {
            activity.setResult(
                /* resultCode = */ Activity.RESULT_OK,
                /* data = */ Intent().apply { putExtra("game_history_key", gameHistory.id) }
            )
        }
        activity.finish()
    }
}
