/*
 * Declares the game's sound effect and music resources and a completion listener for one-shot
 * effects.
 */
package app.bridge

import android.media.MediaPlayer
import com.ralravio.tokyocatch.R

/*
 * The game's sounds, played by [BackgroundMusicPlayer]: short effects on the effect player and
 * looping background tracks on the music player.
 */

/** A sound effect of the crane game, with its raw audio resource. */
enum class FilterState(private val resource: Int) {
    /** The hum of the claw moving sideways; loops while the move button is held. */
    CRANE_MOVEMENT_SIDE(R.raw.crane_movement_side);

    /**
     * Returns the raw audio resource of the effect.
     */
    fun resourceId(): Int = resource
}

/** A background music track; one is picked at random each time the music starts. */
enum class MusicTrack(private val resource: Int) {
    ONE(R.raw.bgm_one),
    TWO(R.raw.bgm_two),
    THREE(R.raw.bgm_three);

    /**
     * Each track maps to its own raw audio resource.
     */
    fun resourceId(): Int = resource
}

/**
 * Completion listener of a one-shot effect: once [item] has played out, the effect player is
 * released and the background music, if it was paused, goes on.
 */
class EffectCompletionListener(
    private val item: FilterState,
    private val player: BackgroundMusicPlayer
) : MediaPlayer.OnCompletionListener {
    /**
     * The call is the same whichever effect finished: neither item nor mp is read.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        player.stopTrack(1, true)
    }
}
