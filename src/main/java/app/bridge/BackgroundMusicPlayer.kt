/*
 * Manages two MediaPlayer slots, one for looping background music and one for sound effects,
 * chosen by integer selectors. When a CRANE_MOVEMENT_SIDE effect plays, the music is paused and
 * the effect loops. Releasing the effect slot can then restart the paused music. The companion
 * function starts the music by filling the music slot with a randomly chosen looping track.
 */
package app.bridge

import android.content.Context
import android.media.MediaPlayer

class BackgroundMusicPlayer(private val context: Context) {

    private var musicPlayer: MediaPlayer? = null
    private var effectPlayer: MediaPlayer? = null

    fun playSoundEffect(item: FilterState, needExtraHandling: Boolean?) {
        // Only an explicit true plays anything; false or null returns without touching either
        // player.
        if (needExtraHandling != true) return

        resetPlayer(1)
        if (item == FilterState.CRANE_MOVEMENT_SIDE) pauseTrack(2)

        // MediaPlayer.create returns null when the resource can't be prepared, and the !! below
        // then throws NullPointerException.
        effectPlayer = MediaPlayer.create(context, item.resourceId())
        effectPlayer!!.apply {
            // Only CRANE_MOVEMENT_SIDE loops, so it plays until the slot is stopped or reset;
            // other effects play once and then reach the completion listener.
            isLooping = item == FilterState.CRANE_MOVEMENT_SIDE
            start()
            setOnCompletionListener(EffectCompletionListener(item, this@BackgroundMusicPlayer))
        }
    }

    // Player selector: 1 = effect player, 2 = music player
    fun resetPlayer(i: Int) {
        when (i) {
            1 -> effectPlayer?.reset()
            2 -> musicPlayer?.reset()
        }
    }

    // Player selector: 1 = effect player, 2 = music player, anything else = both
    fun pauseTrack(i: Int) {
        when (i) {
            1 -> effectPlayer?.pause()
            2 -> musicPlayer?.pause()
            else -> {
                effectPlayer?.pause()
                musicPlayer?.pause()
            }
        }
    }

    fun resumeIfPlaying(isFrenchCulture: Boolean?) {
        if (isFrenchCulture != true) return

        // Starts each existing player that is not playing, so music paused by pauseTrack resumes.
        musicPlayer?.let { if (!it.isPlaying) it.start() }
        effectPlayer?.let { if (!it.isPlaying) it.start() }
    }

    /**
     * With the defaults, both players are released. Selector 1 releases the effect and, when
     * isFrenchCulture is true, restarts the music that a CRANE_MOVEMENT_SIDE effect paused.
     */
    fun stopTrack(i: Int = 0, isFrenchCulture: Boolean? = true) {
        when (i) {
            1 -> {
                effectPlayer?.release()
                effectPlayer = null
                resumeIfPlaying(isFrenchCulture)
            }
            2 -> {
                musicPlayer?.release()
                musicPlayer = null
            }
            else -> {
                effectPlayer?.release()
                effectPlayer = null
                musicPlayer?.release()
                musicPlayer = null
            }
        }
    }

    companion object {
        fun startBackgroundMusic(musicPlayer: BackgroundMusicPlayer) {
            val item = listOf(
                MusicTrack.ONE,
                MusicTrack.TWO,
                MusicTrack.THREE,
            ).random()

            // The old music player is reset, then the slot is replaced by a new looping player for
            // the chosen track.
            musicPlayer.resetPlayer(2)
            musicPlayer.musicPlayer = MediaPlayer.create(musicPlayer.context, item.resourceId())
            musicPlayer.musicPlayer?.isLooping = true
            musicPlayer.musicPlayer?.start()
        }
    }
}
