/*
 * Wires the in-game settings layout: a sound switch driven by a SoundToggleController, and four
 * buttons that each get a click listener holding this activity and a numeric code. The controller
 * is built from the stored preferences, the background music player and the switch itself. It must
 * exist before the switch's listener is set, because that listener is given the controller rather
 * than the activity.
 */
package com.ralravio.tokyocatch.screens.crane.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.bridge.BackgroundMusicPlayer
import app.elralin.DispatchClickListener
import app.listeners.MultiClickListener
import app.listeners.NavigationClickListener
import app.settings.SoundToggleController
import app.ui.listeners.DispatchingClickListener
import com.ralravio.tokyocatch.R
import facebook.login.ClickHandler
import org.koin.android.ext.android.inject
import preferences.AppPreferences

/**
 * Settings reachable from the crane screen: game sound on / off, the user guide, the terms of use
 * and the privacy policy. Opening a page pauses the game music.
 */
class InGameSettingsActivity : AppCompatActivity() {

    companion object {
        /** Launch flags of this screen (none beyond the default). */
        const val FLAGS = 0
    }

    private val prefs: AppPreferences by inject()
    /**
     * The Koin Lazy is exposed as is. Its value is first read in onCreate, which is when the
     * player is resolved.
     */
    @JvmField
    val musicPlayerLazy: Lazy<BackgroundMusicPlayer> = inject()

    lateinit var soundToggle: SoundToggleController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_game_settings)

        // The same switch view is handed to the controller here and gets its click listener on the
        // next line.
        soundToggle = SoundToggleController(prefs, musicPlayerLazy.value, findViewById<SwitchCompat>(R.id.soundSwitch)!!)
        findViewById<View>(R.id.soundSwitch)!!.setOnClickListener(DispatchingClickListener(soundToggle, 7))
        findViewById<View>(R.id.userGuideButton)!!.setOnClickListener(DispatchClickListener(this, 5))
        findViewById<View>(R.id.termsButton)!!.setOnClickListener(MultiClickListener(this, 6))
        findViewById<View>(R.id.privacyButton)!!.setOnClickListener(ClickHandler(this, 8))
        findViewById<View>(R.id.backButton)!!.setOnClickListener(NavigationClickListener(this, 5))
    }
}
