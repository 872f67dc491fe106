/*
 * Shows one winner in a crane's recent-winners list and lets the featured row replay a recording.
 * createBinding looks up the row's views and fails fast if any is missing. bind then picks the
 * featured layout for position 0 or the compact layout for every other position, and fills in
 * images, names and times. playRecording, onRecordingFailed and onPlaybackEnded toggle the player,
 * spinner, prize icon and replay button. All three use the binding that bind stores, so bind must
 * run first.
 */
package app.crane

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.crane.state.DateFormatter
import app.databinding.CraneWinnerItemBinding
import app.list.BaseItem
import app.model.ClawCount
import common.DimensionUtils
import threading.MainThreadRunner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Winner
import de.hdodenhof.circleimageview.CircleImageView

class WinnerHistoryItem(val context: Context, val winner: Winner) : BaseItem() {

    companion object {
        /**
         * bind compares the adapter position against this, so only the row at position 0 gets the
         * featured layout.
         */
        const val TYPE_WINNER = 0
    }

    /**
     * Built by the first playRecording call and reused afterwards; while it is still null,
     * onPlaybackEnded's stop does nothing.
     */
    @JvmField
    var player: ExoPlayer? = null
    /**
     * Assigned in bind; the replay methods throw if called before any bind.
     */
    lateinit var binding: CraneWinnerItemBinding

    override fun getLayoutId(): Int = R.layout.crane_winning_history_item

    // Looks up a child view and fails with its resource name when it is missing
    private fun <T : View> View.requireView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun createBinding(v: View): ViewBinding {
        val avatarImageView: CircleImageView = v.requireView(R.id.avatarImageView)
        val closeVideoBtn: ImageButton = v.requireView(R.id.closeVideoBtn)
        val firstAvatarImageView: CircleImageView = v.requireView(R.id.firstAvatarImageView)
        val firstNameTextView: TextView = v.requireView(R.id.firstNameTextView)
        val firstTimeTextView: TextView = v.requireView(R.id.firstTimeTextView)
        val firstWinContainer: ConstraintLayout = v.requireView(R.id.firstWinContainer)
        val generalWinContainer: ConstraintLayout = v.requireView(R.id.generalWinContainer)
        val nameTextView: TextView = v.requireView(R.id.nameTextView)
        val playReplay: ImageButton = v.requireView(R.id.playReplay)
        val playerContainer: ConstraintLayout = v.requireView(R.id.playerContainer)
        // prizeCard, recentTitle and space are not kept in the binding; looking them up only
        // checks that the layout has them.
        v.requireView<CardView>(R.id.prizeCard)
        val prizeIcon: ImageView = v.requireView(R.id.prizeIcon)
        v.requireView<TextView>(R.id.recentTitle)
        val replayPlayer: PlayerView = v.requireView(R.id.replayPlayer)
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val root = v as LinearLayout
        v.requireView<Space>(R.id.space)
        val timeTextView: TextView = v.requireView(R.id.timeTextView)
        val videoLoadingView: ProgressBar = v.requireView(R.id.videoLoadingView)

        return CraneWinnerItemBinding(
            root = root,

            avatarImageView = avatarImageView,
            closeVideoBtn = closeVideoBtn,
            firstAvatarImageView = firstAvatarImageView,
            firstNameTextView = firstNameTextView,
            firstTimeTextView = firstTimeTextView,
            firstWinContainer = firstWinContainer,
            generalWinContainer = generalWinContainer,
            nameTextView = nameTextView,
            playReplay = playReplay,
            playerContainer = playerContainer,
            prizeIcon = prizeIcon,
            replayPlayer = replayPlayer,
            timeTextView = timeTextView,
            videoLoadingView = videoLoadingView
        )
    }

    override fun bind(binding: ViewBinding, position: Int) {
        // Kept so the replay methods, which take no binding argument, can reach this row's views.
        this.binding = binding as CraneWinnerItemBinding

        if (position == TYPE_WINNER) {
            binding.firstWinContainer.visibility = View.VISIBLE
            binding.generalWinContainer.visibility = View.GONE

            // Posted to the main thread after binding; the loading animation of prizeIcon's
            // drawable starts when the drawable is animated.
            MainThreadRunner.post {
                binding.prizeIcon.visibility = View.VISIBLE
                (binding.prizeIcon.drawable as? Animatable)?.start()

                binding.closeVideoBtn.visibility = View.VISIBLE
            }

            // Two-claw wins place the close button 60dp from the top and 25dp from the right;
            // other reward types swap these to 25dp and 60dp.
            if (winner.rewardType == ClawCount.TWO_CLAW) {
                val layoutParams =
                    binding.closeVideoBtn.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.topMargin = DimensionUtils.dp(60)
                layoutParams.rightMargin = DimensionUtils.dp(25)
            } else {
                val layoutParams =
                    binding.closeVideoBtn.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.topMargin = DimensionUtils.dp(25)
                layoutParams.rightMargin = DimensionUtils.dp(60)
            }

            // If the replay view holds no player yet, the ?. call skips this, and playRecording
            // adds the listener when it builds one.
            binding.replayPlayer.player?.addListener(CranePlayerListener(this))

            // prizeName is loaded as an image into the large avatar, resized to the view's current
            // size; DATA caches the original downloaded bytes on disk, not the resized result.
            winner.prizeName?.let { url ->
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(binding.firstAvatarImageView.width, binding.firstAvatarImageView.height)
                    .into(binding.firstAvatarImageView)
            }

            // description is loaded as an image, centre-cropped into prizeIcon.
            winner.description?.let { description ->
                Glide.with(context)
                    .load(description)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(binding.prizeIcon.width, binding.prizeIcon.height)
                    .into(binding.prizeIcon)
            }

            // Replay is wired only when imageUrl is present, passing that URL with 0 and this row
            // to ActionClickListener; close ends playback through onPlaybackEnded.
            winner.imageUrl?.let { winnerImg ->
                binding.playReplay.setOnClickListener(ActionClickListener(0, this, winnerImg))
                binding.closeVideoBtn.setOnClickListener { onPlaybackEnded() }
            }

            // The prizeName image also fills avatarImageView, here without resizing or a disk
            // cache strategy.
            winner.prizeName?.let {
                Glide.with(binding.root).load(it).into(binding.avatarImageView)
            }

            binding.firstNameTextView.text = winner.username
            binding.firstTimeTextView.text = DateFormatter.format(winner.wonAt)
        } else {
            // Every other position uses the compact layout with avatar, name and time only, and
            // sets no replay or close listeners.
            binding.firstWinContainer.visibility = View.GONE
            binding.generalWinContainer.visibility = View.VISIBLE

            winner.prizeName?.let {
                Glide.with(context).load(it).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(binding.avatarImageView.width, binding.avatarImageView.height).into(binding.avatarImageView)
            }
            binding.nameTextView.text = winner.username

            binding.timeTextView.text = DateFormatter.format(winner.wonAt)
        }
    }

    /** Plays a downloaded recording in this row's replay player, building the player once. */
    fun playRecording(mediaItem: MediaItem) {
        // The first call builds the player, attaches it to the replay view and adds the listener;
        // later calls reuse it instead of building another.
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also {
            player = it
            binding.replayPlayer.player = it
            it.addListener(CranePlayerListener(this))
        }
        binding.playerContainer.visibility = View.VISIBLE
        binding.replayPlayer.visibility = View.VISIBLE
        // setMediaItem replaces whatever was loaded before, and prepare must come before play for
        // playback to start.
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    /** The recording could not be downloaded or converted: the replay button comes back. */
    fun onRecordingFailed() {
        binding.videoLoadingView.visibility = View.GONE
        binding.prizeIcon.visibility = View.VISIBLE
        binding.playReplay.visibility = View.VISIBLE
    }

    /** Replay ended or closed: the player stops and the row shows the prize again. */
    fun onPlaybackEnded() {
        player?.stop()
        binding.playerContainer.visibility = View.GONE
        binding.videoLoadingView.visibility = View.GONE
        binding.prizeIcon.visibility = View.VISIBLE
        binding.playReplay.visibility = View.VISIBLE
    }
}
