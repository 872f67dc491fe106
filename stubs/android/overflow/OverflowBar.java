package overflow;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the overflow part of ExoPlayer's control-view layout manager: the row of controls,
 * the overflow container, its more button and the hint animations.
 */
public class OverflowBar {
    public View root;
    public ViewGroup visibleItems;
    public ViewGroup overflowItems;
    public View moreButton;
    public View leadingView;
    public View hintView;
    public Animator showAnimator;
    public Animator hideAnimator;

    /** A view's width with its horizontal margins, 0 for none. */
    public static int occupiedWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
