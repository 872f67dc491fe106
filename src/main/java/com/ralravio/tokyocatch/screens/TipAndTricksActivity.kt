/*
 * Shows a machine type's tip video. onCreate reads the machine type and sets up an ExoPlayer.
 * loadTip fetches the video address from ResourcesManager and hands it to ImageDownloader together
 * with a conversion action and a fallback action. playTip plays a ready file and remembers it in
 * tipUri. reLoadTip is the shared re-entry point: with a file it restarts playback and marks the
 * tips watched, and without one it retries the download once, bounded by loadAttempts. onDestroy
 * releases the player.
 */
package com.ralravio.tokyocatch.screens

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.bridge.ResourcesManager
import app.model.ClawCount
import app.renronia.ConvertMpegToMp4Action
import app.renronia.PlayerEventListener
import app.renronia.ReloadTipsFallbackAction
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import databinding.TipAndTricksBinding
import kotlinx.coroutines.launch
import media.ImageDownloader
import org.koin.android.ext.android.inject
import preferences.AppPreferences

/**
 * Plays the tips-and-tricks video of a machine type (extra "MACHINE_TYPE"): the video address
 * comes from the server, the recording is downloaded, converted from MPEG to MP4 and played in a
 * loop. Once watched (or when "do not show again" is ticked) the tips count as seen for that
 * machine type.
 */
class TipAndTricksActivity : AppCompatActivity() {

    lateinit var binding: TipAndTricksBinding

    private val resourcesManager: ResourcesManager by inject()
    private val prefs: AppPreferences by inject()

    private var machineType: ClawCount = ClawCount.TWO_CLAW
    private var player: ExoPlayer? = null
    private var tipUri: Uri? = null
    private var loadAttempts = 0

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TipAndTricksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and up use the typed getSerializableExtra, while older versions cast; either way
        // a missing or wrongly typed extra falls back to TWO_CLAW.
        machineType = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("MACHINE_TYPE", ClawCount::class.java)
        } else {
            intent.getSerializableExtra("MACHINE_TYPE") as? ClawCount
        }) ?: ClawCount.TWO_CLAW

        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        exoPlayer.addListener(PlayerEventListener(this))

        binding.closeButton.setOnClickListener { finish() }
        loadTip()
    }

    /** Asks the server for the tip video of this machine type and downloads it. */
    private fun loadTip() {
        // Counted before the request, so the first load makes it 1 and one retry from reLoadTip
        // makes it 2, after which reLoadTip stops retrying.
        loadAttempts++
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // currentTip is read only after getTipsAndTrick returns true; a false answer or an
            // empty address only hides the progress bar.
            val url = if (resourcesManager.getTipsAndTrick(machineType)) resourcesManager.currentTip else null
            if (url.isNullOrEmpty()) {
                binding.progressBar.visibility = View.GONE
            } else {
                ImageDownloader.download(
                    this@TipAndTricksActivity, url,
                    ConvertMpegToMp4Action(this@TipAndTricksActivity),
                    ReloadTipsFallbackAction(this@TipAndTricksActivity)
                )
            }
        }
    }

    /** Plays the converted tip video. */
    fun playTip(uri: Uri) {
        // Remembering the uri is what later makes reLoadTip replay the video instead of
        // downloading it again.
        tipUri = uri
        binding.progressBar.visibility = View.GONE
        player?.apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            play()
        }
        initFull(true)
    }

    /**
     * Loads the tip again: a finished video starts over (and counts as watched); a failed download
     * or conversion is tried once more.
     */
    fun reLoadTip() {
        val uri = tipUri
        if (uri != null) {
            markWatched()
            player?.apply {
                seekTo(0)
                play()
            }
        } else if (loadAttempts < 2) {
            loadTip()
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /** Full view while the video plays: the title and the check box give way to the video. */
    fun initFull(full: Boolean) {
        val visibility = if (full) View.GONE else View.VISIBLE
        binding.titleText.visibility = visibility
        binding.checkBox.visibility = visibility
    }

    private fun markWatched() {
        // Only THREE_CLAW gets the 3claw key; every other type, TWO_CLAW included, writes the
        // 2claw flag.
        val key = if (machineType == ClawCount.THREE_CLAW) "didWatchTipsAndTricks3claw" else "didWatchTipsAndTricks2claw"
        prefs.sharedPreferences.edit().putBoolean(key, true).apply()
    }

    override fun finish() {
        // The isInitialized check covers finish() being reached before onCreate has inflated the
        // binding.
        if (::binding.isInitialized && binding.checkBox.isChecked) markWatched()
        super.finish()
    }

    override fun onDestroy() {
        // Nulling the released player makes later playTip or reLoadTip calls skip playback through
        // the safe calls.
        player?.release()
        player = null
        super.onDestroy()
    }

    /** The form the merged dispatcher (app.dispatch.DispatchRunnable) calls: plays the converted tip. */
    fun openUri(uri: Uri) = playTip(uri)

    companion object {
        /** The screen's id in the merged dispatcher's default branch. */
        const val screenId = 0
    }
}
