package app.ui.listeners;

import android.view.View;

import overflow.OverflowBar;

/**
 * Stand-in for ExoPlayer's control-view layout manager (also known as OverflowBar): the views it
 * lays out, compact mode and the overflow toggle.
 */
public class ControlViewLayoutManager extends OverflowBar {
    public View controlView;
    public View centerView;
    public View startControls;
    public View endControls;
    public View bottomBar;
    public View backgroundView;
    public View overlayView;
    public boolean compactMode;
    public boolean overflowShown;
    public float animationValue;

    public static int getWidthWithMargins(View view) {
        return occupiedWidth(view);
    }

    public void setAnimationValue(float value) {
        animationValue = value;
    }

    /** The overflow button toggles the overflow controls. */
    public static void handleClick(ControlViewLayoutManager manager, View view) {
        // Flips visibility at once, where ExoPlayer's layout manager runs show and hide animators
        // and resets its hide timers.
        manager.overflowShown = !manager.overflowShown;
        if (manager.overflowItems != null) {
            manager.overflowItems.setVisibility(manager.overflowShown ? View.VISIBLE : View.GONE);
        }
    }
}
