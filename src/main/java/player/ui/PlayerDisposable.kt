/*
 * Releases the wrapped ExoPlayer when Compose disposes the effect that returned this object.
 */
package player.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposable(val player: ExoPlayer) : DisposableEffectResult {

    override fun dispose() {

        player.release()
    }
}
