/*
 * The dialog reference lives in the companion object, so every helper and every activity share it.
 * An instance's show and dismiss forward to the companion, and hiding always targets whichever
 * dialog was shown last, no matter which helper showed it.
 */
package app.crane.state

import alerts.LoadingDialogFragment
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * Shows the app's one blocking loading dialog (a [LoadingDialogFragment] with the progress
 * animation) over the activity of a context, and takes it down again. Only one dialog is up at a
 * time: showing again replaces the previous one.
 */
class LoadingDialogHelper(private val context: Context, theme: Int, private val message: String?) {

    /** Shows the loading dialog with this helper's message. */
    fun show() = show(context, message)

    /** Takes the loading dialog down. */
    fun dismiss() = hide()

companion object {

    @JvmField
    val instance = this

    private var dialog: LoadingDialogFragment? = null

    /** Shows the loading dialog with an optional message; nothing happens without an activity. */
    @JvmStatic
    fun show(context: Context, message: String?) {
        // Unwraps ContextWrapper layers, so a themed or wrapped context still reaches its
        // activity. A context with no FragmentActivity behind it shows nothing.
        val activity = context.fragmentActivity() ?: return
        // Showing a DialogFragment after the activity has saved its state throws. In that case,
        // and while the activity is finishing, nothing is shown and any earlier dialog stays up.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        hide()
        val fragment = LoadingDialogFragment.newInstanceDefaults(message = message)
        dialog = fragment
        fragment.show(activity.supportFragmentManager, "LoadingDialogFragment")
    }

    /** Dismisses the dialog shown last, if any. */
    @JvmStatic
    fun hide() {
        // dismissAllowingStateLoss does not throw if the owning activity has already saved its
        // state.
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    fun dismiss() = hide()

    @JvmStatic
    fun dismissDialog() = hide()

    private fun Context.fragmentActivity(): FragmentActivity? {
        var current: Context? = this
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
}
