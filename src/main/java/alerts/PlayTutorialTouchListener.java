/*
 * Touch listener giving the tutorial button a pressed look through its binding's topView. On touch
 * down, topView slides 20 pixels down over 50 ms, and on touch up it slides back to 0 over 50 ms.
 */
package alerts;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PlayTutorialButtonBinding;
import com.ralravio.tokyocatch.utilities.customviews.PlayTutorialButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayTutorialTouchListener implements android.view.View.OnTouchListener {
    public final PlayTutorialButtonView buttonView;

    public PlayTutorialTouchListener(PlayTutorialButtonView buttonView) {
        this.buttonView = buttonView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayTutorialButtonView button = this.buttonView;
        Intrinsics.checkNotNullParameter(button, "this$0");
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; move and cancel events change nothing, so a
        // cancelled gesture leaves topView at 20.
        if (event.getAction() == 0) {
            PlayTutorialButtonBinding binding = button.binding;
            if (binding == null) {
                // Throws if binding has not been assigned yet; the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout topView = binding.topView;
            Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
            // With a single value the animator starts from the current translationY, so a quick
            // release animates back from wherever the press had got to.
            ObjectAnimator pressAnimator = ObjectAnimator.ofFloat(topView, "translationY", 20);
            pressAnimator.setDuration(50);
            pressAnimator.start();
        } else if (event.getAction() == 1) {
            PlayTutorialButtonBinding binding = button.binding;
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
        // The event is left unconsumed, so the view's own click handling still sees the whole
        // gesture.
        return false;
    }
}
