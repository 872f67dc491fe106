package controls;

import android.animation.Animator;
import android.view.View;

/** Stand-in for ExoPlayer's control view animation under the name the copies use. */
public class ControlsAnimator {
    public Animator showAnimation;
    public View container;
    public Runnable hideAction;
    public int state;

    public void updateState(int newState) {
        state = newState;
    }
}
