/*
 * Routes animator updates to one of three targets chosen by type, each reading the animated value
 * as a Float. Type 1 hands it to an AnimatedLayout, type 0 to a player UI view, and any other type
 * scales a ScalingIconDelegate's icon view. The animator must produce Float values, or the casts
 * throw ClassCastException.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import endicon.IconDelegate;
import endicon.ScalingIconDelegate;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public AnimationUpdateListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.ui.b_2 this$0 = (com.google.android.exoplayer2.ui.b_2) this.target;
                this$0.F = (Float) valueAnimator.getAnimatedValue();
                this$0.invalidate(this$0.a);
                return;
            case 1:
                AnimatedLayout this$02 = (AnimatedLayout) this.target;
                this$02.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                IconDelegate this$03 = (ScalingIconDelegate) this.target;
                // Unboxing throws NullPointerException on a null value. Using the same factor on
                // both axes keeps the icon's proportions, e.g. 0.5 halves both width and height.
                float scale = (Float) valueAnimator.getAnimatedValue();
                this$03.iconView.setScaleX(scale);
                this$03.iconView.setScaleY(scale);
                return;
        }
    }
}
