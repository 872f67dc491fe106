/*
 * Shows the reward popup in a container the caller provides. showAd clears the container and
 * inflates the popup into it. Whether or not the context is an ElraLinScreenActivity, the popup
 * ends up filled by fill. Its dismiss button clears the container and then runs the caller's
 * onClose.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.databinding.RedeemDialogBaseBinding
import app.models.Kind
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity

/**
 * The reward popup of the gem store (layout video_ad_reward_popup), shown once a rewarded video
 * has been watched: it tells the user the free gems were added and closes on its dismiss button.
 */
class AdViewModel : ViewModel() {

    /** Shows the reward popup inside [container]; [onClose] runs when it is dismissed. */
    fun showAd(context: Context, container: FrameLayout, onClose: () -> Unit) {
        // The container is emptied first so that only one popup is ever inside it.
        container.removeAllViews()
        val binding = RedeemDialogBaseBinding.inflate(LayoutInflater.from(context), container, true)
        val activity = context as? ElraLinScreenActivity
        if (activity != null) {
            // Both branches set the same icon, text and dismiss handler; the activity branch
            // simply goes through bind.
            bind(activity, binding, Kind.KindImpl) {
                // The popup is removed before onClose runs, so the callback sees an empty
                // container.
                container.removeAllViews()
                onClose()
            }
        } else {
            fill(binding) {
                container.removeAllViews()
                onClose()
            }
        }
    }

    /** Fills an inflated reward popup of the store; [dismiss] runs when its button is pressed. */
    fun bind(
        elraLinActivity: ElraLinScreenActivity,
        rewardPopupBinding: RedeemDialogBaseBinding,
        state: Kind,
        dismiss: () -> Unit
    ) {
        fill(rewardPopupBinding, dismiss)
    }

    /**
     * fill does not create views. It only sets the icon, the text and the click handler on the
     * views that are already inflated.
     */
    private fun fill(binding: RedeemDialogBaseBinding, dismiss: () -> Unit) {
        binding.statusIconView.setImageResource(R.drawable.ic_free_gems)
        binding.contentTextView.setText(R.string.lbl_reward_received)
        binding.dismissView.setOnClickListener { dismiss() }
    }
}
