/*
 * Applies each animated float as the alpha of the layout manager's background, center and overlay
 * views, in that order.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

public final class PopupFadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlViewLayoutManager host;

    public PopupFadeAnimatorListener(ControlViewLayoutManager host) {
        this.host = host;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ControlViewLayoutManager layoutManager = this.host;
        layoutManager.getClass();
        // The animator must produce Float values, such as one from ValueAnimator.ofFloat, or this
        // cast throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Each view is optional; a null one is skipped while the others still fade.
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
