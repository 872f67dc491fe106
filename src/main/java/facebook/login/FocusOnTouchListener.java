/*
 * Touch listener that moves focus to the touched view when it lacks focus, then returns false so
 * the view's normal touch handling still runs.
 */
package facebook.login;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
