/*
 * Sets the same animated alpha on the layout manager's background, center and overlay views on
 * every animation frame.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

public final class PopupFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlViewLayoutManager host;

    public PopupFadeListener(ControlViewLayoutManager host) {
        this.host = host;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ControlViewLayoutManager layoutManager = this.host;
        layoutManager.getClass();
        // The value is read once per frame, so all three views get an identical alpha, such as
        // 0.25 at a quarter of the fade.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // A missing view is passed over without interrupting updates to the remaining ones.
        View backgroundView = layoutManager.backgroundView;
        if (backgroundView != null) {
            backgroundView.setAlpha(floatValue);
        }
        View centerView = layoutManager.centerView;
        if (centerView != null) {
            centerView.setAlpha(floatValue);
        }
        View overlayView = layoutManager.overlayView;
        if (overlayView != null) {
            overlayView.setAlpha(floatValue);
        }
    }
}
