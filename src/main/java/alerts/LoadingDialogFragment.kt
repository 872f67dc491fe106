/*
 * Shows a non-cancelable dialog with a transparent, undimmed window that holds a Lottie animation
 * and an optional title. The companion factory stores type, message and autoDismiss in the
 * arguments, and onCreate reads them back into the fields. onCreateDialog then inflates the
 * binding, sets the padding and the title's visibility, and runs a runnable on the UI thread.
 * setupLottieView sizes and plays the chosen animation and adds a LoadingAnimationListener, which
 * can close the dialog when playback ends. show commits a plain add transaction and drops
 * IllegalStateException.
 */
package alerts

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import common.DimensionUtils
import app.databinding.LottieSplashBinding
import app.crane.state.ScreenUtils

class LoadingDialogFragment : DialogFragment() {

    /**
     * Called by LoadingAnimationListener just before dismiss, and only when autoDismiss is set;
     * when null, nothing is notified.
     */
    var dismissCallback: DismissCallback? = null

    /**
     * Null until onCreateDialog inflates it; every use goes through ?., so calls made earlier do
     * nothing.
     */
    private var binding: LottieSplashBinding? = null

    /**
     * onCreate overwrites these defaults from the arguments, so an instance built without
     * arguments ends up with NONE rather than PROGRESS.
     */
    var loadingType: AlertAnimation = AlertAnimation.PROGRESS
    var message: String? = null
    var autoDismiss: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment has no activity.
        return activity?.let { activity ->
            val builder = AlertDialog
                .Builder(activity, com.ralravio.tokyocatch.R.style.Theme_MaterialComponents_Light_Dialog)

            this@LoadingDialogFragment.activity?.let {
                // Inflated with no parent and attach false, because builder.setView below puts the
                // root into the dialog.
                binding = DataBindingUtil.inflate(
                    it.layoutInflater,
                    com.ralravio.tokyocatch.R.layout.dialog_fragment_loading_animation,
                    null,
                    false,
                    null
                )
            }

            val type = loadingType
            val title = message
            val autoDismiss = autoDismiss

            when (type) {
                // NONE dismisses the fragment at once, and the builder below still creates the
                // returned dialog.
                AlertAnimation.NONE -> dismiss()
                else -> {
                    if (binding == null) {
                        this@LoadingDialogFragment.activity?.let {
                            binding = DataBindingUtil.inflate(
                                it.layoutInflater,
                                com.ralravio.tokyocatch.R.layout.dialog_fragment_loading_animation,
                                null,
                                false,
                                null
                            )
                        }
                    }

                    // A title gets 11dp of bottom padding to make room for its text; without one
                    // the padding is 22dp.
                    if (title != null) {

                        binding?.rootLayout?.setPadding(
                            DEFAULT_VALUE,
                            DEFAULT_VALUE,
                            DEFAULT_VALUE,
                            DimensionUtils.dpToPx(11)
                        )

                        // onCreateDialog runs on the main thread, so runOnUiThread runs this
                        // runnable at once, before the title is set.
                        requireActivity().runOnUiThread(
                            DeferredLoadTask(
                            this,
                                type,
                                autoDismiss
                            )
                        )
                        binding?.titleText?.visibility = View.VISIBLE
                        binding?.titleText?.text = title

                    } else {

                        binding?.rootLayout?.setPadding(
                            DEFAULT_VALUE,
                            DEFAULT_VALUE,
                            DEFAULT_VALUE,
                            DimensionUtils.dpToPx(22)
                        )

                        // requireActivity throws without an activity, so the isAdded check skips
                        // the runnable when the fragment is not attached.
                        if (isAdded) {
                            requireActivity().runOnUiThread(
                                LoadingTypeRunnable(this, type, autoDismiss)
                            )
                        }

                        binding?.titleText?.visibility = View.GONE
                    }
                }
            }

            // When no binding was inflated, the dialog is built with no custom view.
            binding?.let {
                builder.setView(it.root)
            }
            builder.create()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A commit after the state has been saved throws IllegalStateException; it is dropped
        // here, so the dialog is simply not shown.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {

        }
    }


    /**
     * marginTop is in pixels, while the side margins are fixed at 20dp.
     */
    fun setupLottieView(
        marginTop: Int,
        animationType: AlertAnimation,
        autoDismiss: Boolean
    ) {
        // Makes the view a square at 15% of the screen width, e.g. 1080 px wide gives 162 × 162
        // px.
        val desiredSize = (ScreenUtils.getScreenWidth() * 0.15).toInt()

        val params = RelativeLayout.LayoutParams(desiredSize, desiredSize)
        params.setMargins(DimensionUtils.dpToPx(20), marginTop, DimensionUtils.dpToPx(20), 0)
        // -1 is RelativeLayout.TRUE, which turns the centering rule on.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)

        binding?.animationView?.layoutParams = params

        binding?.animationView?.setAnimation(animationType.animationRes())
        binding?.animationView?.playAnimation()

        binding?.animationView?.let {
            // A new listener is added on every call, so repeated calls stack listeners on the same
            // view.
            it.addAnimatorListener(
                LoadingAnimationListener(
                    autoDismiss,
                    fragment = this)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When there are no arguments or no type, this falls back to NONE, which makes
        // onCreateDialog dismiss at once.
        loadingType = arguments?.getSerializable(TAG_TYPE) as AlertAnimation? ?: AlertAnimation.NONE
        message = arguments?.getString(TAG_MESSAGE)
        // getBoolean returns false for a missing key, and ?: covers missing arguments.
        autoDismiss = arguments?.getBoolean(TAG_AUTO_DISMISS) ?: false
    }

    override fun onStart() {
        super.onStart()
        // A clear background and no dim leave only the animation and title over the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Back presses and outside taps do nothing, so only dismiss closes the dialog, for example
        // through autoDismiss.
        isCancelable = false
    }

    /**
     ** Factory object for creating instances of [LoadingDialogFragment].
     */
    companion object Factory {
        /**
         * Used as the zero left, top and right padding of the root layout.
         */
        const val DEFAULT_VALUE = 0

        private const val TAG_TYPE = "type"
        private const val TAG_MESSAGE = "message"
        private const val TAG_AUTO_DISMISS = "auto_dismiss"

        fun newInstance(loadingType: AlertAnimation, message: String?, autoDismiss: Boolean):
                LoadingDialogFragment { // Create a new instance of LoadingDialog with the given parameters
            // Values go into arguments rather than fields so that onCreate can restore them when
            // the fragment is recreated.
            return LoadingDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TAG_TYPE, loadingType)
                    putString(TAG_MESSAGE, message)
                    putBoolean(TAG_AUTO_DISMISS, autoDismiss)
                }
            }
        }

        /**
         * Creates a new [LoadingDialogFragment] with optional default parameters.
         *
         * @param loadingType The type of loading animation to display (default: [AlertAnimation.PROGRESS]).
         * @param message The message to display in the loading dialog (default: null).
         * @return A new [LoadingDialogFragment] instance with the specified parameters.
         */
        fun newInstanceDefaults(
            loadingType: AlertAnimation = AlertAnimation.PROGRESS,
            message: String? = null
        ): LoadingDialogFragment { // Create a new instance of LoadingDialog with optional default parameters
            // autoDismiss is always false here, so the caller must close the dialog itself.
            return newInstance(
                loadingType = loadingType,
                message = message,
                autoDismiss = false
            )
        }
    }

    /**
     * Implemented by callers that must learn of an automatic dismissal.
     */
    interface DismissCallback {
        fun onDismiss()
    }
}
