/*
 * Inflates a layout for the given rewarded-video state and checks that every expected view is
 * present before any listener is wired. It then shows the layout in a transparent, non-cancelable
 * AlertDialog. The retry button gets the shared ShowRewardedVideoAction and the support label gets
 * the activity. The close button gets a listener type that differs per variant. A layout that
 * lacks one of the looked-up ids throws NullPointerException with the resource name, so a layout
 * change fails as soon as the dialog is built. Any other Variant is ignored.
 */
package app.elralin

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import app.listeners.MultiClickListener
import app.listeners.DialogActionClickListener
import app.listeners.SupportDialogClickListener
import app.listeners.NavigationClickListener
import app.models.Variant

/**
 * Turns a rewarded-video state into a dialog: VariantA (failed to load) and VariantB (loading)
 * each build and show their own dialog.
 */
class ElraLinVideoStateDialog(private val activity: ElraLinScreenActivity) :
    (Variant) -> Unit {
    /**
     * Each branch builds its own dialog and views, so a dialog is created on every call, even when
     * one is already showing.
     */
    override fun invoke(state: Variant) {
        when (state) {
            Variant.VariantA ->
                with(activity) {
                    // ShowRewardedVideoAction is an object, so every retry listener gets the same
                    // single instance.
                    val onAction = ShowRewardedVideoAction
                    with(LayoutInflater.from(this)) {
                        // A null parent with attachToRoot false returns the unattached root;
                        // setView later places it in the dialog.
                        val dialogView =
                            inflate(R.layout.dialog_failed_load_rewarded_video, null, false)
                        val btnTryAgain = dialogView.findViewById<View>(R.id.btn_try_again)
                            ?: missingView(dialogView, R.id.btn_try_again)
                        val btnClose = dialogView.findViewById<LinearLayout>(R.id.close)
                            ?: missingView(dialogView, R.id.close)
                        // The result is unused, but the lookup still forces the layout to contain
                        // cv_card, iv_banner and both error labels.
                        dialogView.findViewById<View>(R.id.cv_card)
                            ?: missingView(dialogView, R.id.cv_card)
                        dialogView.findViewById<View>(R.id.iv_banner)
                            ?: missingView(dialogView, R.id.iv_banner)
                        val lblContactSupport = dialogView.findViewById<View>(R.id.lbl_contact_support)
                            ?: missingView(dialogView, R.id.lbl_contact_support)
                        dialogView.findViewById<View>(R.id.lbl_error_description)
                            ?: missingView(dialogView, R.id.lbl_error_description)
                        dialogView.findViewById<View>(R.id.lbl_error_title)
                            ?: missingView(dialogView, R.id.lbl_error_title)
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException.
                        with(dialogView as LinearLayout) {
                            // The dialog is created before the listeners so each of them can be
                            // given it.
                            val dialog = AlertDialog.Builder(activity).create()
                            btnClose.setOnClickListener(MultiClickListener(dialog, 0))
                            btnTryAgain.setOnClickListener(
                                DialogActionClickListener(
                                    onAction, dialog, 0
                                )
                            )
                            lblContactSupport
                                .setOnClickListener(
                                    SupportDialogClickListener(
                                        activity,
                                        dialog
                                    )
                                )
                            // The transparent window background removes the default dialog frame,
                            // so only the inflated layout is drawn.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            // The view must be set before show(), which builds the dialog's
                            // content.
                            dialog.setView(this)
                            // Not cancelable, so back presses and outside touches leave it open;
                            // closing depends on the button listeners.
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                    }
                }
            // The loading dialog wires only a close button; its other views are checked for
            // presence only.
            Variant.VariantB ->
                with(activity) {
                    with(LayoutInflater.from(this)) {
                        val dialogView =
                            inflate(R.layout.dialog_loading_rewarded_video, null, false)
                        // Here close is looked up as a plain View, while VariantA expects a
                        // LinearLayout with the same id.
                        val btnClose = dialogView.findViewById<View>(R.id.close)
                            ?: missingView(dialogView, R.id.close)
                        dialogView.findViewById<View>(R.id.cv_card)
                            ?: missingView(dialogView, R.id.cv_card)
                        dialogView.findViewById<View>(R.id.iv_banner)
                            ?: missingView(dialogView, R.id.iv_banner)
                        dialogView.findViewById<View>(R.id.lbl_error_description)
                            ?: missingView(dialogView, R.id.lbl_error_description)
                        dialogView.findViewById<View>(R.id.lbl_error_title)
                            ?: missingView(dialogView, R.id.lbl_error_title)
                        dialogView.findViewById<View>(R.id.view_margin)
                            ?: missingView(dialogView, R.id.view_margin)
                        // Unlike VariantA, the root is used without a cast, so any root view type
                        // works.
                        with(dialogView) {
                            val dialog = AlertDialog.Builder(activity).create()
                            // Close gets NavigationClickListener, whereas VariantA's close uses
                            // MultiClickListener.
                            btnClose.setOnClickListener(NavigationClickListener(dialog, 0))
                            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            dialog.setView(this)
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                    }
                }
            else -> {}
        }
    }

    // Fails like a view binding does when the inflated layout lacks an expected view.
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
