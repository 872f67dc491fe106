/*
 * Composable content lambda that renders DisputeScreen with the stored history and dismiss
 * callback.
 */
package app.dispute2

import androidx.compose.runtime.Composable
import com.ralravio.tokyocatch.models.GameHistory

class DisputeScreenContent(
    private val history: GameHistory,
    private val onDismiss: (Boolean) -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DisputeScreen(
            history,
            onDismiss
        )
    }
}
