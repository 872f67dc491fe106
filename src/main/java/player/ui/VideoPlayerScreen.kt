/*
 * Plays one media item in an ExoPlayer that is shown through an inflated StyledPlayerView,
 * optionally rotated by 90 degrees. The player is built and started once, then kept across
 * recompositions. The caller's dispose callback runs when playback drops back to buffering after
 * it was ready, or when the view is tapped. A DisposableEffect hands the player to
 * PlayerDisposable so it is released when the composable leaves composition.
 */
package player.ui

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralravio.tokyocatch.R

@Composable
fun playVideo(
    modifier: Modifier = Modifier,
    playerItem: MediaItem,
    rotated: Boolean = false,
    dispose: () -> Unit
) {
    val context = LocalContext.current
    // remember has no keys, so a new playerItem passed on a later recomposition is not loaded into
    // the existing player.
    val exoPlayer = remember {

        val caption = ExoPlayer.Builder(context).build().also {

            it.addListener(object : Player.Listener {

                // The first buffering phase is ignored. For READY, BUFFERING, READY the callback
                // fires on the second step.
                var readied = false

                // Dispose once playback falls back to buffering after having been ready
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        readied = true
                    }

                    if (playbackState == Player.STATE_BUFFERING && readied) {
                        dispose()
                    }

                }
            })

            // prepare begins loading, and playWhenReady starts playback as soon as the player
            // reaches the ready state.
            it.setMediaItem(playerItem)
            it.prepare()
            it.playWhenReady = true

        }

        caption
    }
    AndroidView(
        modifier = modifier
            .rotate(if (rotated) 90f else 0f)
            .zIndex(50f)
            .clickable {
                // A tap releases the player and then notifies the caller.
                exoPlayer.release()
                dispose()
            },
        factory = {
        (LayoutInflater.from(context).inflate(R.layout.item_exo, null, false) as StyledPlayerView).also {
            it.player = exoPlayer
        }
    })

    // The Unit key runs the effect once; the returned object releases the player on disposal.
    DisposableEffect(Unit) {
        PlayerDisposable(exoPlayer)
    }
}
