/*
 * Builds a single reusable alert dialog whose title, texts, images, buttons and animation are
 * picked by an integer alert type given at construction. onCreateDialog inflates one layout,
 * checks that the required child views exist, wraps them in a binding and then fills in only the
 * views that the selected case changes. Button clicks report to an optional DialogActionListener
 * and then dismiss the dialog. Every dismissal also runs the onCancel lambda. playAnimation and
 * WinAnimationListener chain a one-shot win animation into a looping follow-up animation.
 */
package alerts

import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView
import app.databinding.CustomAlertBinding
import app.crane.state.DateFormatter
import app.ui.loadImage
import app.model.MaintenanceDetail
import util.AlertTypeUtils
import androidx.viewbinding.ViewBindings

/**
 * The constructor parameters are not stored in the arguments Bundle, so a fragment recreated by
 * the system would get the default type, an empty onCancel and no listener; it closes instead.
 */
class CustomAlertDialogFragment(
    private val alertDialogType: Int = 1,
    private val onCancel: (() -> Unit) = {}
) : DialogFragment() {

    // Read only when a button is clicked, so it can be assigned any time before the user taps.
    var listener: DialogActionListener? = null
    // Read once inside onCreateDialog by ordinals 3 and 14 for the prize image and description, so
    // it must be set before the dialog is created; later changes are not shown.
    var crane: Crane? = null
    // Used only by ordinal 10 to format the maintenance start and range, and likewise only when
    // the dialog is built.
    var maintenanceInfo: MaintenanceDetail? = null
    // Assigned in onCreateDialog; reading it earlier, for example through playAnimation, throws
    // UninitializedPropertyAccessException.
    lateinit var binding: CustomAlertBinding

    // The action button triggers onConfirm and the cancel button triggers cancel; the later button
    // calls neither.
    interface DialogActionListener {
        fun onConfirm()
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog cannot be built while the fragment is detached, so this fails fast instead of
        // passing a null context to the builder.
        val context = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(context)

        // With a null parent, the root's layout_ attributes are not applied; the AlertDialog
        // supplies the container later through setView.
        val fragmentView = layoutInflater.inflate(R.layout.dialog_fragment_custom_alert, null, false)

        // Looks up a required child view, failing with the missing view's resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> find(id: Int): T =
            ViewBindings.findChildViewById<T>(fragmentView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + fragmentView.resources.getResourceName(id)
                )

        // Each find throws on the first missing id, naming it. The card view and the two linear
        // layouts are looked up only so that inflation fails if they are absent; their results are
        // discarded.
        binding = run {
            val alertActionButton = find<RoundedButtonView>(R.id.alert_action_button)
            val alertAnimationView = find<LottieAnimationView>(R.id.alert_animation_view)
            val cancelButton = find<Button>(R.id.cancel_button)
            find<CardView>(R.id.cardView)
            find<LinearLayout>(R.id.custom_alert_dialog_layout)
            val progressBar = find<ProgressBar>(R.id.custom_alert_progress_bar)
            val description = find<TextView>(R.id.custom_dialog_description)
            val imageView = find<ImageView>(R.id.custom_dialog_image_view)
            val prizeImageView = find<ImageView>(R.id.custom_dialog_prize_image_view)
            val title = find<TextView>(R.id.custom_dialog_title)
            val laterButton = find<TextView>(R.id.later_button)
            find<LinearLayout>(R.id.sortPopupBottomWhiteView)
            // The inflated root must be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            CustomAlertBinding(
                fragmentView as RelativeLayout,
                alertActionButton,
                alertAnimationView,
                cancelButton,
                progressBar,
                description,
                imageView,
                prizeImageView,
                title,
                laterButton
            )
        }

        // An ordinal with no matching branch leaves every view as the layout defines it, and the
        // dialog stays cancelable.
        with(binding) {
            // Cases are the ordinal of the alert type
            when (AlertTypeUtils.ordinal(alertDialogType)) {
                0 -> {
                    prizeImageView.visibility = View.GONE
                    title.text = getString(R.string.my_items_popup_unlock_shipping_title)
                    description.text = getString(R.string.my_items_popup_unlock_shipping_message)
                    alertActionButton.setTitle(getString(R.string.my_items_popup_unlock_shipping_confirm_action))
                }

                3 -> {
                    // Back presses and outside taps no longer close the dialog, so only the action
                    // or cancel button ends it.
                    isCancelable = false
                    prizeImageView.loadImage(crane?.prize?.imageUrl)
                    imageView.visibility = View.GONE
                    title.text = getString(R.string.crane_alerts_crane_ready_title)
                    description.text = crane?.prize?.description
                    alertActionButton.setTitle(getString(R.string.play_now))
                    cancelButton.text = getString(R.string.do_not_play)
                    // This is the only case that shows the progress bar, and nothing in this class
                    // hides it again.
                    progressBar.visibility = View.VISIBLE
                }

                14 -> {
                    // The action button is hidden below, so the cancel button, labelled okay, is
                    // the only way to close this alert.
                    isCancelable = false
                    prizeImageView.loadImage(crane?.prize?.imageUrl)
                    imageView.visibility = View.GONE
                    title.text = getString(R.string.crane_win_alert_title)
                    description.text = getString(R.string.crane_win_alert_description)
                    alertActionButton.visibility = View.GONE
                    cancelButton.text = getString(R.string.okay)
                    // binding is already assigned at this point. CRANE_WIN plays once, and its end
                    // listener then starts CRANE_STAR looping.
                    playAnimation(AlertAnimation.CRANE_WIN, false)
                }

                4 -> {
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(2131231170)
                    title.text = getString(R.string.crane_alerts_crane_not_ready_title)
                    description.text = getString(R.string.crane_alerts_crane_not_ready_description)
                    alertActionButton.visibility = View.GONE
                    cancelButton.text = getString(R.string.okay)
                }

                9 -> {
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(2131231171)
                    title.text = getString(R.string.crane_maintenance_popup_title)
                    description.text = getString(R.string.crane_maintenance_popup_description)
                    alertActionButton.visibility = View.GONE
                    cancelButton.text = getString(R.string.close)
                }

                10 -> {
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(2131231242)
                    // The title uses only startsAt, while the description formats both startsAt
                    // and endsAt as a range.
                    title.text = getString(
                        R.string.scheduled_maintenance_popup_title,
                        DateFormatter.formatDate(maintenanceInfo?.startsAt)
                    )
                    description.text = getString(
                        R.string.scheduled_maintenance_popup_description,
                        DateFormatter.formatDateRange(maintenanceInfo?.startsAt, maintenanceInfo?.endsAt)
                    )
                    alertActionButton.visibility = View.GONE
                    cancelButton.text = getString(R.string.close)
                }

                13 -> {
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(2131231172)
                    title.text = getString(R.string.account_required_title)
                    description.text = getString(R.string.account_required_description)
                    alertActionButton.setTitle(getString(R.string.login))
                    cancelButton.text = getString(R.string.cancel)
                }

                17 -> {
                    isCancelable = false
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(R.drawable.ic_graduation)
                    title.text = getString(R.string.graduate_title)
                    description.text = getString(R.string.graduate_message)
                    // INVISIBLE keeps the button's space in the layout, unlike GONE. Together with
                    // isCancelable false, only the action button can close the dialog.
                    cancelButton.visibility = View.INVISIBLE
                    alertActionButton.setTitle(getString(R.string.okay))
                }
                18 -> {
                    isCancelable = false
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(2131231171)
                    title.text = getString(R.string.something_went_wrong)
                    description.text = getString(R.string.no_google_services)
                    cancelButton.visibility = View.INVISIBLE
                    alertActionButton.setTitle(getString(R.string.okay))
                }
                19 -> {
                    prizeImageView.visibility = View.GONE
                    imageView.setImageResource(R.drawable.ic_review)
                    title.text = getString(R.string.rating_header)
                    description.text = getString(R.string.rating_message)
                    cancelButton.visibility = View.INVISIBLE
                    // This is the only case that shows the later button, whose click dismisses
                    // without calling the listener.
                    laterButton.visibility = View.VISIBLE
                    alertActionButton.setTitle(getString(R.string.write_review))
                }
                15 -> {
                    prizeImageView.visibility = View.GONE
                    imageView.visibility = View.GONE
                    title.text = getString(R.string.log_out_popup_title)
                    description.text = getString(R.string.log_out_popup_description)
                    // The cancel button keeps whatever text the layout gives it, because this
                    // branch does not set one.
                    alertActionButton.visibility = View.VISIBLE
                    alertActionButton.setTitle(getString(R.string.log_out))
                }
            }
        }

        binding.run {
            // The listener runs before dismiss. Dismissing then reaches onDismiss, which runs
            // onCancel, so onCancel follows onConfirm as well as cancel.
            alertActionButton.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            cancelButton.setOnClickListener {
                listener?.cancel()
                dismiss()
            }
            laterButton.setOnClickListener {
                dismiss()
            }
        }

        builder.setView(binding.root)
        return builder.create()
    }

    // Makes the animation view visible, loads the asset of the given animation and starts it,
    // either once or looping.
    fun playAnimation(animation: AlertAnimation, isRepeating: Boolean) {
        binding.alertAnimationView.visibility = View.VISIBLE
        binding.alertAnimationView.setAnimation(animation.asset)
        if (animation == AlertAnimation.CRANE_WIN) {
            // This scale is never reset, so CRANE_STAR started afterwards on the same view keeps
            // the 1.7 scale.
            binding.alertAnimationView.scaleX = 1.7f
            binding.alertAnimationView.scaleY = 1.7f
        }
        // A repeat count of 0 plays the animation once and lets onAnimationEnd fire. INFINITE
        // loops, so a normal loop does not reach onAnimationEnd.
        binding.alertAnimationView.repeatCount = when (isRepeating) {
            true -> LottieDrawable.INFINITE
            false -> 0
        }
        binding.alertAnimationView.playAnimation()
        // The listener is attached after playback has started, and each call adds one more
        // listener; none are removed here.
        binding.alertAnimationView.addAnimatorListener(WinAnimationListener(animation, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here because it is created before the view step. Making its
        // window background transparent leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // No layout id is given to the constructor, so this returns no view, and the content comes
        // from the AlertDialog built in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal path, including both button clicks, the later button and
        // cancelable back or outside taps.
        onCancel()
    }

    // Holds the animation it was created for and the fragment, so it can request the next
    // animation on the same fragment's view.
    class WinAnimationListener(
        val animation: AlertAnimation,
        val fragment: CustomAlertDialogFragment
    ) : Animator.AnimatorListener {

        override fun onAnimationEnd(p0: Animator) {
            // Only the end of CRANE_WIN triggers a follow-up, the looping CRANE_STAR; the end of
            // any other animation starts nothing.
            when (animation) {
                AlertAnimation.CRANE_WIN -> fragment.playAnimation(AlertAnimation.CRANE_STAR, true)
                else -> {
                    // Do nothing
                }
            }
        }

        override fun onAnimationStart(p0: Animator) {
            // Not implemented
        }

        override fun onAnimationCancel(p0: Animator) {
            // Not implemented
        }

        override fun onAnimationRepeat(p0: Animator) {
            // Not implemented
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
