package alerts;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView;

import jt.c0_2;
import jt.k_2;

/**
 * Backspace handling for one digit field of a NumberCodeView.
 */
public final class NumberCodeBackspaceListener implements android.view.View.OnKeyListener {
    public final c0_2 editTextRef;
    public final int index;
    public final NumberCodeView codeView;

    public NumberCodeBackspaceListener(c0_2 editTextRef, int index, NumberCodeView codeView) {
        this.editTextRef = editTextRef;
        this.index = index;
        this.codeView = codeView;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        c0_2 editText = this.editTextRef;
        int i = this.index;
        NumberCodeView codeView = this.codeView;
        int i3 = NumberCodeView.defaultValue;
        k_2.g(editText, "$editText");
        k_2.g(codeView, "this$0");
        // Key code 67 is KEYCODE_DEL and action 0 is ACTION_DOWN, so one press acts once and the
        // key-up is not handled.
        if (keyCode == 67 && keyEvent.getAction() == 0) {
            CharSequence text = ((EditText) editText.a).getText();
            boolean isEmpty = text == null || text.length() == 0;
            // A filled field is cleared first; only a second backspace on the now empty field
            // moves focus back.
            if (!isEmpty) {
                ((EditText) editText.a).setText("");
            } else if (i != 0) {
                // Empty field: move focus back to the previous digit
                codeView.editTexts.get(i - 1).requestFocus();
            }
            // The key is consumed even when the first field is already empty, so the default
            // delete never runs.
            return true;
        }
        return false;
    }
}
