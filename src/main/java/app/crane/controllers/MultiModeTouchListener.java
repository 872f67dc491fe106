/*
 * Handles the vertical arm button in the same way the horizontal listener handles its button.
 * Index 0 casts the target to TwoClawsController, and any other index animates a
 * PlayTutorialButtonView. A press shows the button down, plays the side-movement sound when
 * enabled, logs a buttonPress analytics event and runs the vertical pressing routine. Release on
 * up or cancel stops track 1 and calls releasedVerticalArm, with no stream switch. A mismatched
 * index and target type fails at the cast.
 */
package app.crane.controllers;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.utilities.customviews.PlayTutorialButtonView;

import app.bridge.FilterState;
import app.crane.state.Analytics;
import app.databinding.PlayTutorialButtonBinding;
import app.model.MatchState;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MultiModeTouchListener implements View.OnTouchListener {
    /**
     * Cast to TwoClawsController for index 0 and to PlayTutorialButtonView for any other index.
     */
    public final Object target;
    public final int index;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Remains false outside RIGHT_MOVE_FINISHED, so the touch falls through to the view's own
        // handling.
        boolean handled = false;
        switch (this.index) {
            case 0: {
                TwoClawsController twoClawsController = (TwoClawsController) this.target;
                Intrinsics.checkNotNullParameter(twoClawsController, "this$0");
                // The vertical button only reacts once the horizontal move has finished.
                if (twoClawsController.getViewModel().getLastPlayStatus() == MatchState.RIGHT_MOVE_FINISHED) {
                    // Read on each event, so starting and stopping the sound each follow the
                    // setting at that moment.
                    boolean soundEnabled = twoClawsController.getPrefs().isSoundOn();
                    if (motionEvent.getAction() == 0) {
                        twoClawsController.getVerticalButton().pressDown();
                        if (soundEnabled) {
                            twoClawsController.getAudioManager().playSoundEffect(FilterState.CRANE_MOVEMENT_SIDE, Boolean.TRUE);
                        }
                        // Payload example: button=verticalButton, buttonState=press, status=the
                        // current play status name.
                        Pair[] params = new Pair[3];
                        params[0] = new Pair<>("button", "verticalButton");
                        params[1] = new Pair<>("buttonState", "press");
                        String status = twoClawsController.getViewModel().getPlayStatus().name();
                        params[2] = new Pair<>("status", status);
                        Analytics.trackEvent("buttonPress", MapsKt.mapOf(params));
                        new TwoClawsPressingVerticalCoroutine(twoClawsController).run();
                    } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                        // Reached on ACTION_UP (1) or ACTION_CANCEL (3), so a cancelled gesture
                        // still releases the arm.
                        twoClawsController.getVerticalButton().release();
                        if (soundEnabled) {
                            twoClawsController.getAudioManager().stopTrack(1, Boolean.TRUE);
                        }
                        twoClawsController.releasedVerticalArm();
                    }
                    // Every action in the allowed state is consumed so the listener receives the
                    // rest of the gesture after ACTION_DOWN.
                    handled = true;
                }
                return handled;
            }
            default: {
                PlayTutorialButtonView playTutorialButtonView = (PlayTutorialButtonView) this.target;
                Intrinsics.checkNotNullParameter(playTutorialButtonView, "this$0");
                // On ACTION_DOWN the top layer moves 20 px down in 50 ms; a binding that is not
                // yet set throws UninitializedPropertyAccessException.
                if (motionEvent.getAction() == 0) {
                    PlayTutorialButtonBinding binding = playTutorialButtonView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout topView = binding.topView;
                    Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
                    ObjectAnimator animator = ObjectAnimator.ofFloat(topView, "translationY", new float[]{20.0F});
                    animator.setDuration(50L);
                    animator.start();
                } else if (motionEvent.getAction() == 1) {
                    // On ACTION_UP the top layer animates back to a translation of 0.
                    PlayTutorialButtonBinding binding = playTutorialButtonView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout topView = binding.topView;
                    Intrinsics.checkNotNullExpressionValue(topView, "binding.topView");
                    ObjectAnimator animator = ObjectAnimator.ofFloat(topView, "translationY", new float[]{0.0F});
                    animator.setDuration(50L);
                    animator.start();
                }
                // Never consumes the touch, leaving click handling to the view itself.
                return false;
            }
        }
    }

    public MultiModeTouchListener(Object object, int n) {
        this.index = n;
        this.target = object;
    }
}
