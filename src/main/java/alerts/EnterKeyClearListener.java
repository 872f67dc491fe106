/*
 * Key listener that hides the soft keyboard for the edit text's window when the Enter key is
 * released. It consumes that event and lets every other key and action pass through unhandled.
 */
package alerts;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.ralravio.tokyocatch.utilities.customviews.AutoClearFocusEditText;

import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;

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
        // Either check throws before any key handling if the captured edit text or context is
        // null.
        Intrinsics.checkNotNullParameter(editTextView, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so only the release is handled; the
        // matching key-down returns false and still reaches the view.
        if (keyCode == 66 && keyEvent.getAction() == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 requests no restriction on hiding, so the keyboard closes however it was
            // opened.
            inputMethodManager.hideSoftInputFromWindow(editTextView.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
