/*
 * A plain holder that looks nothing up: the builder passes in the ten views. getRoot returns the
 * RelativeLayout root typed as View. Every property, the root included, is a @JvmField, so Java
 * code reads them as fields.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView

/**
 * The views of the custom alert dialog (layout dialog_fragment_custom_alert), looked up once
 * by CustomAlertDialogFragment.
 */
class CustomAlertBinding(
    @JvmField val rootView: RelativeLayout,
    @JvmField val alertActionButton: RoundedButtonView,
    @JvmField val alertAnimationView: LottieAnimationView,
    @JvmField val cancelButton: Button,
    @JvmField val progressBar: ProgressBar,
    @JvmField val description: TextView,
    @JvmField val imageView: ImageView,
    @JvmField val prizeImageView: ImageView,
    @JvmField val title: TextView,
    @JvmField val laterButton: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
