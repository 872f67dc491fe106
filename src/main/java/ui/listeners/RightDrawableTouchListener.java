/*
 * Touch listener that treats presses in the right padding strip of an EditText, where a right
 * compound drawable sits, as clicks, and passes the stored edit text to a callback on release.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ralravio.tokyocatch.utilities.customviews.AutoClearFocusEditText;

import kotlin.jvm.functions.Function1;

public final class RightDrawableTouchListener implements View.OnTouchListener {


    public final Function1 onRightDrawableClicked;
    public final EditText editText;

    public RightDrawableTouchListener(final AutoClearFocusEditText editText, Function1 onRightDrawableClicked) {
        this.onRightDrawableClicked = onRightDrawableClicked;
        this.editText = editText;

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only touches on the right drawable area are consumed; the click fires on release.
        if (view instanceof EditText && event.getX() >= ((EditText) view).getWidth() - ((EditText) view).getTotalPaddingRight()) {
            // Example: with width 500 and total right padding 60, x of 440 or more hits the area;
            // DOWN and MOVE events there are consumed without calling the callback.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The callback receives the stored editText, not the view that was touched.
                onRightDrawableClicked.invoke(editText);
            }

            return  true;

        } else {
            // Touches outside the strip return false, so the view handles them itself.
            return false;
        }
    }

}
