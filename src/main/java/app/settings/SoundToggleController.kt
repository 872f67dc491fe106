/*
 * Keeps a switch and the music player in step with a sound flag. The initial state comes from
 * preferences, and later states come from updateSound.
 */
package app.settings

import android.widget.CompoundButton
import app.bridge.BackgroundMusicPlayer
import preferences.AppPreferences

/**
 * The sound switch of the in-game settings: the choice is kept under "isSoundOn"; turning sound on
 * starts the background music and turning it off stops all sound.
 */
class SoundToggleController(
    @JvmField val preferences: AppPreferences,
    private val musicPlayer: BackgroundMusicPlayer,
    private val switchView: CompoundButton
) {
    /**
     * Read once from preferences at construction.
     */
    var soundOn: Boolean = preferences.isSoundOn

    init {
        // Shows the stored choice as soon as the controller is created.
        switchView.isChecked = soundOn
    }

    /** Applies a new sound state to the switch and the players. */
    fun updateSound(on: Boolean) {
        // Neither soundOn nor the stored preference is changed here.
        switchView.isChecked = on
        if (on) {
            BackgroundMusicPlayer.startBackgroundMusic(musicPlayer)
        } else {
            musicPlayer.stopTrack(0, false)
        }
    }
}
