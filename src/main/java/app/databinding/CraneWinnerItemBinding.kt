/*
 * A plain holder with no inflate or bind step: whoever builds it supplies the root and fourteen
 * views from one inflated row. Since root is private, getRoot is the only way back to the row's
 * LinearLayout. Every other property is a @JvmField, so Java code reads it directly. Two sets of
 * avatar, name and time views are passed side by side, and only the first set carries the first
 * prefix.
 */
package app.databinding

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.PlayerView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Views of one row of a crane's recent winners (layout crane_winning_history_item): the large
 * first-winner block with its replay player, and the compact row used for every other winner.
 */
class CraneWinnerItemBinding(
    private val root: LinearLayout,
    @JvmField val avatarImageView: CircleImageView,
    @JvmField val closeVideoBtn: ImageButton,
    @JvmField val firstAvatarImageView: CircleImageView,
    @JvmField val firstNameTextView: TextView,
    @JvmField val firstTimeTextView: TextView,
    @JvmField val firstWinContainer: ConstraintLayout,
    @JvmField val generalWinContainer: ConstraintLayout,
    @JvmField val nameTextView: TextView,
    @JvmField val playReplay: ImageButton,
    @JvmField val playerContainer: ConstraintLayout,
    @JvmField val prizeIcon: ImageView,
    @JvmField val replayPlayer: PlayerView,
    @JvmField val timeTextView: TextView,
    @JvmField val videoLoadingView: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
