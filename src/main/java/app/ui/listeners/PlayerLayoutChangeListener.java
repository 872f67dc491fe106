/*
 * Repositions the target's l0 after the view's width or height changes, and only while l0 is
 * showing.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.e_2;

// Keeps the open settings popup anchored when the control view is resized.
public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final e_2 playerView;

    public PlayerLayoutChangeListener(e_2 playerView) {
        this.playerView = playerView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        e_2 controlView = this.playerView;
        // A layout pass that keeps the same size, even if it moves the view, does no
        // repositioning; getClass() only enforces a non-null target.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            controlView.getClass();
        } else if (controlView.l0.isShowing()) {
            controlView.q();
            // Example: control width 1080, l0 width 400, n0 16 gives popupX 664; l0 height 200
            // gives popupY -216.
            int popupX = (controlView.getWidth() - controlView.l0.getWidth()) - controlView.n0;
            int popupY = (-controlView.l0.getHeight()) - controlView.n0;
            controlView.l0.update(view, popupX, popupY, -1, -1);
        }
    }
}
