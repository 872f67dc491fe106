/*
 * Touch listener that returns true only for move events, so the view's own touch handling never
 * sees drags.
 */
package app.crane;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return event != null && event.getAction() == MotionEvent.ACTION_MOVE;
  }
}
