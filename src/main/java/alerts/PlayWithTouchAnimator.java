/*
 * Touch listener for the play-with button's pressed animation. A touch down moves the binding's
 * topView to translationY 20 pixels in 50 ms, and a touch up returns it to 0 in 50 ms.
 */
package alerts;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PlayWithButtonBinding;
import com.ralravio.tokyocatch.utilities.customviews.PlayWithButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayWithTouchAnimator implements android.view.View.OnTouchListener {
    public final PlayWithButtonView buttonView;

    public PlayWithTouchAnimator(PlayWithButtonView buttonView) {
        this.buttonView = buttonView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayWithButtonView button = this.buttonView;
        Intrinsics.checkNotNullParameter(button, "this$0");
        // ACTION_DOWN is 0 and ACTION_UP is 1; other actions, including cancel, are ignored, so an
        // interrupted gesture leaves the view pressed.
        if (event.getAction() == 0) {
            PlayWithButtonBinding binding = button.binding;
            if (binding == null) {
                // Throws when binding has not been set; throw null is unreachable after it.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout topView = binding.topView;
            Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
            // ofFloat with one value animates from the present translationY, so overlapping press
            // and release animations chain smoothly rather than jumping.
            ObjectAnimator pressAnimator = ObjectAnimator.ofFloat(topView, "translationY", 20);
            pressAnimator.setDuration(50);
            pressAnimator.start();
        } else if (event.getAction() == 1) {
            PlayWithButtonBinding binding = button.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout topView = binding.topView;
            Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
            ObjectAnimator releaseAnimator = ObjectAnimator.ofFloat(topView, "translationY", 0);
            releaseAnimator.setDuration(50);
            releaseAnimator.start();
        }
        // Nothing is consumed here, so the button's own click listener still receives the touch.
        return false;
    }
}
