/*
 * Bridges keyboard submit actions to one callback.
 */
package util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Editor-action listener of a form's last field: the keyboard's "done" key (or Enter) runs
 * [action], e.g. submits the form.
 */
class DoneActionListener(private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Enter counts only on key-down, so the key-up of the same press does not run the action a
        // second time. For plain IME actions, event is null.
        val isEnter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId == EditorInfo.IME_ACTION_DONE || isEnter) {
            action()
            // Returning true consumes the action; false lets the widget's default handling go on.
            return true
        }
        return false
    }
}
