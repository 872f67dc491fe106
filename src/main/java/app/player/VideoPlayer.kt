/*
 * Owns one ExoPlayer per mediaItem. The player is created and started in composition, handed to a
 * StyledPlayerView through AndroidView, and released by a disposable effect keyed on that same
 * player. A new mediaItem therefore builds a new player and releases the old one. The close button
 * sits over the video and only reports the tap.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.AppColors
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Plays a recorded play ([mediaItem]) in place, with a close button in the corner that calls
 * [onClose]. A three-claw recording is shown whole; others fill the frame. The player is
 * released when the composable leaves.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier,
    mediaItem: MediaItem,
    isThreeClaw: Boolean,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on mediaItem, so recomposition reuses the player and a new item builds a new one.
    val player = remember(mediaItem) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(mediaItem)
            prepare()
            // Playback starts as soon as preparation allows.
            playWhenReady = true
        }
    }
    // Keyed on the player, so the old player is released when a new one replaces it, and the last
    // one when the composable leaves.
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    Box(modifier = modifier) {
        // factory runs once per view, while update runs again on every recomposition; that is
        // where the player and the resize mode are applied.
        AndroidView(
            factory = { viewContext ->
                StyledPlayerView(viewContext).apply {
                    useController = true
                }
            },
            update = { view ->
                view.player = player
                view.resizeMode = if (isThreeClaw) {
                    // FIT shows the whole frame, leaving bars where the shapes differ; ZOOM fills
                    // the view and crops whatever overflows.
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                } else {
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
            modifier = Modifier.matchParentSize()
        )
        // Declared after the video, so it is drawn on top of it.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(40.dp)
        ) {
            Icon(Icons.Filled.Close, contentDescription = "Close", tint = AppColors.swatchWhite)
        }
    }
}
