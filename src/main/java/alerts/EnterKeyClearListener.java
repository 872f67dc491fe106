package alerts;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.ralravio.tokyocatch.utilities.customviews.AutoClearFocusEditText;

import helpers.KeyboardHelper;
import jt.k_2;

/**
 * Hides the keyboard when Enter is released on the wrapped field.
 */
public final class EnterKeyClearListener implements android.view.View.OnKeyListener {
    public final AutoClearFocusEditText editText;
    public final Context context;

    public EnterKeyClearListener(AutoClearFocusEditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        AutoClearFocusEditText editTextView = this.editText;
        Context context = this.context;
        k_2.g(editTextView, "this$0");
        k_2.g(context, "$context");
        // Key code 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so only the release is consumed;
        // the press returns false and goes on.
        if (keyCode == 66 && keyEvent.getAction() == 1) {
            KeyboardHelper.hideKeyboard(editTextView, context);
            return true;
        }
        return false;
    }
}
