/*
 * Pushes each animated float value either into a ControlViewLayoutManager or onto the alpha of a
 * FadingIconDelegate's icon view.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import icons.FadingIconDelegate;

// Forwards animated float values; kind selects the receiving target.
public final class FloatAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the ControlViewLayoutManager target; any other value selects FadingIconDelegate.
     */
    public final int kind;
    public final Object target;

    public FloatAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ControlViewLayoutManager layoutManager = (ControlViewLayoutManager) this.target;
                // getClass() only forces a NullPointerException when target is null, before the
                // animator value is read.
                layoutManager.getClass();
                // The cast to Float requires an animator that produces Float values, such as one
                // from ValueAnimator.ofFloat. An int animator would throw ClassCastException here.
                layoutManager.setAnimationValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                FadingIconDelegate iconDelegate = (FadingIconDelegate) this.target;
                iconDelegate.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The animated value becomes the icon's alpha directly; 0.5 makes it half
                // transparent, and 0 hides it while keeping its layout space.
                iconDelegate.iconView.setAlpha(floatValue);
                return;
        }
    }
}
