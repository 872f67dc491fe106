/*
 * Shows a cancelable popup with rounded corners that asks whether to go on with checkout. The
 * title, body and secondary-button text are chosen by hasFreeShippablePrizes. Everything is built
 * in init, so callers construct the object and then call show. The primary button runs
 * onActionCallback and then closes the popup, while the secondary button or a cancel only closes
 * it.
 */
package app.itemspage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Window
import app.databinding.AlertDialogBaseBinding
import com.ralravio.tokyocatch.R

class UnavailableShippingDialog(context: Context, val hasFreeShippablePrizes: Boolean, val onActionCallback: () -> Unit) {

    var shippingListener: WinningsViewModel? = null
    val dialog: Dialog
    val activity: Activity

    init {
        // Throws ClassCastException for a context that is not an Activity, such as the application
        // context; the Activity's layoutInflater is needed below.
        activity = context as Activity

        val dialogBinding = AlertDialogBaseBinding.inflate(this.activity.layoutInflater)

        dialog = Dialog(context)

        dialogBinding.root.apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
                cornerRadius = 88f
            }
            // Clips the content to the rounded background so child views cannot draw over its
            // corners.
            clipToOutline = true
        }
        // A transparent window background lets the rounded corners show instead of a rectangular
        // frame.
        dialog.window?.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.titleView.setText(if (hasFreeShippablePrizes) context.getString(R.string.checkout_wait)
        else context.getString(R.string.checkout_are_you_sure))

        dialogBinding.descriptionView.setText(if(hasFreeShippablePrizes) context.getString(R.string.checkout_other_prizes_free_shippable)
            else context.getString(R.string.checkout_no_free_shippable_prizes))

        dialogBinding.primaryButton.setOnClickListener { this.confirm() }

        dialogBinding.secondaryButton.setTitle(if(hasFreeShippablePrizes)   context.getString(R.string.checkout_edit_selection)
        else context.getString(R.string.checkout_play_cranes))
        dialogBinding.secondaryButton.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * The callback runs before dismiss, so a callback that throws leaves the dialog open.
     */
    private fun confirm() {
        onActionCallback()
        dialog.dismiss()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}
