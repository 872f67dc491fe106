/*
 * The caller wires the pieces together: ClearIconState goes into ClearTextWatcher as its
 * iconState, and ClearAction goes into ClearTouchListener. Clearing goes through setText, so the
 * watcher fires as for any edit, hiding the icon and reporting the new text. The icon changes only
 * on edits, so text set before the watcher is attached needs one direct call to ClearIconState.
 */
package clearable

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/*
 * A text field with a clear ("x") icon at its end: the icon shows only while there is text, and a
 * tap on it empties the field.
 */

/** Shows [clearIcon] at the end of [editText] while it holds text, and hides it when empty. */
class ClearIconState(private val editText: EditText, private val clearIcon: Drawable) : () -> Unit {
    override fun invoke() {
        // setCompoundDrawables draws the icon at its current bounds, so clearIcon needs bounds set
        // beforehand; the touch test in ClearTouchListener reads the same bounds.
        val icon = if (editText.text.isNullOrEmpty()) null else clearIcon
        val drawables = editText.compoundDrawables
        editText.setCompoundDrawables(drawables[0], drawables[1], icon, drawables[3])
    }
}

/** After every edit: updates the clear icon, then hands the new text to [onChanged]. */
class ClearTextWatcher(
    private val iconState: () -> Unit,
    private val onChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        iconState()
        onChanged(s?.toString() ?: "")
    }
}

/** Empties the field. */
class ClearAction(private val editText: EditText) : () -> Unit {
    override fun invoke() {
        editText.setText("")
    }
}

/** Runs [clearAction] when a touch ends on the clear icon; other touches go to the field. */
class ClearTouchListener(
    private val editText: EditText,
    private val clearAction: () -> Unit
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val icon = editText.compoundDrawables[2] ?: return false
        // On a 300px field with 16px right padding and a 48px icon, a touch at x 236 or more
        // counts as on the icon.
        val onIcon = event.x >= editText.width - editText.paddingRight - icon.bounds.width()
        if (onIcon && event.action == MotionEvent.ACTION_UP) {
            clearAction()
            return true
        }
        // Touches on the icon are consumed even before the finger lifts, so the field does not act
        // on them, while every other touch falls through to the field.
        return onIcon
    }
}
