/*
 * Connects a date picker to a Callback. show hands the building and showing of the picker to the
 * shared click handler, and the two nested listeners turn the picker's confirm and cancel events
 * into calls on the callback.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import facebook.login.ClickHandler

/**
 * The sign-up age gate: asks for the user's date of birth in a date picker that offers dates up
 * to today. A chosen date goes to [Callback.onAgeDialogSelected] (UTC milliseconds), then
 * [Callback.onAgeDialogClosed] with false; backing out of the picker reports true (cancelled).
 */
class AgeDialog(
    @JvmField val context: Context,
    @JvmField val callback: Callback,
    @JvmField val fragmentManager: FragmentManager
) {

    /**
     * For a confirmed date, onAgeDialogSelected always comes before onAgeDialogClosed(false); a
     * cancel gives only onAgeDialogClosed(true).
     */
    interface Callback {
        fun onAgeDialogSelected(time: Long)
        fun onAgeDialogClosed(cancelled: Boolean)
    }

    /** Opens the date picker (built by the shared click handler, kind 4). */
    fun show() {
        ClickHandler(this, 4).onClick(null)
    }

    /** The picker's confirm button: hands the chosen date on. */
    class OnDateChosen(private val dialog: AgeDialog) : MaterialPickerOnPositiveButtonClickListener<Long> {
        override fun onPositiveButtonClick(selection: Long) {
            // The date reaches the callback before the close does, so by the time
            // onAgeDialogClosed(false) runs, the callback already has the date.
            dialog.callback.onAgeDialogSelected(selection)
            dialog.callback.onAgeDialogClosed(false)
        }
    }

    /** The picker was backed out of without a date. */
    class OnPickerCancelled(private val dialog: AgeDialog) : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface) {
            // Only the cancel path reports true. A dismissal that does not go through cancel never
            // reaches this listener.
            dialog.callback.onAgeDialogClosed(true)
        }
    }
}
