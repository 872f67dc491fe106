/*
 * Key listener for one digit field of a NumberCodeView. On a backspace press it clears the field's
 * text, or, when the field is already empty, moves focus to the field before it in the view's
 * editTexts list.
 */
package alerts;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class NumberCodeBackspaceListener implements android.view.View.OnKeyListener {
    /**
     * A shared holder, so element is read at key time and follows whichever field the holder
     * points to then.
     */
    public final Ref.ObjectRef<EditText> editTextRef;
    public final int index;
    public final NumberCodeView codeView;

    public NumberCodeBackspaceListener(Ref.ObjectRef<EditText> editTextRef, int index, NumberCodeView codeView) {
        this.editTextRef = editTextRef;
        this.index = index;
        this.codeView = codeView;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        Ref.ObjectRef<EditText> editText = this.editTextRef;
        int i = this.index;
        NumberCodeView codeView = this.codeView;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(codeView, "this$0");
        // 67 is KEYCODE_DEL and action 0 is ACTION_DOWN; the press is consumed in every branch, so
        // the field's own deletion never runs, and an empty first field (index 0) just ignores it.
        if (keyCode == 67 && keyEvent.getAction() == 0) {
            CharSequence text = editText.element.getText();
            boolean isEmpty = text == null || text.length() == 0;
            if (!isEmpty) {
                editText.element.setText("");
            } else if (i != 0) {
                // Empty field: move focus back to the previous digit
                codeView.editTexts.get(i - 1).requestFocus();
            }
            return true;
        }
        return false;
    }
}
