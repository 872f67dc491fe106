/*
 * Touch listener that both animates the play-with button and acts as its click. Touch down slides
 * the binding's topView 20 pixels down over 50 ms. Touch up slides it back to 0 and then hands the
 * touched view to the listener function.
 */
package alerts;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PlayWithButtonBinding;
import com.ralravio.tokyocatch.utilities.customviews.PlayWithButtonView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayWithTouchListener implements android.view.View.OnTouchListener {
    public final PlayWithButtonView buttonView;
    /**
     * Called once per ACTION_UP with the touched view; its return value is ignored.
     */
    public final Function1<View, ?> listener;

    public PlayWithTouchListener(PlayWithButtonView buttonView, Function1<View, ?> listener) {
        this.buttonView = buttonView;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayWithButtonView button = this.buttonView;
        Function1<View, ?> listener = this.listener;
        Intrinsics.checkNotNullParameter(button, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Action 0 (ACTION_DOWN) falls to the else branch; among the rest only 1 (ACTION_UP) is
        // handled, so move and cancel do nothing and a cancelled gesture keeps topView at 20.
        if (event.getAction() != 0) {
            if (event.getAction() == 1) {
                PlayWithButtonBinding binding = button.binding;
                if (binding == null) {
                    // Throws if binding was never assigned; the throw null cannot be reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout topView = binding.topView;
                Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
                ObjectAnimator releaseAnimator = ObjectAnimator.ofFloat(topView, "translationY", 0);
                releaseAnimator.setDuration(50);
                releaseAnimator.start();
                Intrinsics.checkNotNullExpressionValue(v, "view");
                // The callback runs right after the release animation starts, without waiting for
                // its 50 ms, and on every release, including one outside the view's bounds, since
                // no position is checked.
                listener.invoke(v);
            }
        } else {
            PlayWithButtonBinding binding = button.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout topView = binding.topView;
            Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
            ObjectAnimator pressAnimator = ObjectAnimator.ofFloat(topView, "translationY", 20);
            pressAnimator.setDuration(50);
            pressAnimator.start();
        }
        // Every event is consumed, so the view's own click and long-press handling never run and
        // this listener call stands in for them.
        return true;
    }
}
