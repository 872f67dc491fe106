/*
 * After each layout change, measures whether the center content, the side controls and the bottom
 * bar still fit inside the control view's padded area. It then sets the layout manager's
 * compactMode to match. A change in compactMode posts one follow-up runnable. A width change while
 * not compact posts a different one. Posting moves both pieces of work out of the layout callback
 * itself.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.v_2;

import app.tasks.DispatchRunnable;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ControlViewLayoutManager host;

    public PopupLayoutChangeListener(ControlViewLayoutManager host) {
        this.host = host;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int centerPaddingHorizontal;
        int centerHeight;
        int centerPaddingVertical;
        int bottomBarHeight;
        ControlViewLayoutManager layoutManager = this.host;
        // Available space is the control view's size minus its padding on both sides, for width
        // and for height.
        int availableWidth = (layoutManager.controlView.getWidth() - layoutManager.controlView.getPaddingLeft()) - layoutManager.controlView.getPaddingRight();
        int availableHeight = (layoutManager.controlView.getHeight() - layoutManager.controlView.getPaddingBottom()) - layoutManager.controlView.getPaddingTop();
        // A null center view contributes no padding here, and its height is treated as 0 below.
        int centerWidth = ControlViewLayoutManager.getWidthWithMargins(layoutManager.centerView);
        View centerView = layoutManager.centerView;
        int widthChanged = 0;
        if (centerView != null) {
            centerPaddingHorizontal = centerView.getPaddingRight() + centerView.getPaddingLeft();
        } else {
            centerPaddingHorizontal = 0;
        }
        int centerContentWidth = centerWidth - centerPaddingHorizontal;
        View measuredCenterView = layoutManager.centerView;
        if (measuredCenterView == null) {
            centerHeight = 0;
        } else {
            centerHeight = measuredCenterView.getHeight();
            ViewGroup.LayoutParams layoutParams = measuredCenterView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                centerHeight = marginLayoutParams.bottomMargin + marginLayoutParams.topMargin + centerHeight;
            }
        }
        View paddedCenterView = layoutManager.centerView;
        if (paddedCenterView != null) {
            centerPaddingVertical = paddedCenterView.getPaddingBottom() + paddedCenterView.getPaddingTop();
        } else {
            centerPaddingVertical = 0;
        }
        int centerContentHeight = centerHeight - centerPaddingVertical;
        int startWidth = ControlViewLayoutManager.getWidthWithMargins(layoutManager.startControls);
        // The start and end control widths, margins included, are added together because both sit
        // on the same row.
        int sideControlsWidth = ControlViewLayoutManager.getWidthWithMargins(layoutManager.endControls) + startWidth;
        View bottomBar = layoutManager.bottomBar;
        if (bottomBar == null) {
            bottomBarHeight = 0;
        } else {
            bottomBarHeight = bottomBar.getHeight();
            ViewGroup.LayoutParams bottomLayoutParams = bottomBar.getLayoutParams();
            if (bottomLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams bottomMarginParams = (ViewGroup.MarginLayoutParams) bottomLayoutParams;
                bottomBarHeight = bottomMarginParams.bottomMargin + bottomMarginParams.topMargin + bottomBarHeight;
            }
        }
        // Compact mode is needed when the controls no longer fit into the available space.
        boolean compact = !(availableWidth > Math.max(centerContentWidth, sideControlsWidth) && availableHeight > (bottomBarHeight * 2) + centerContentHeight);
        // The runnable is posted only when the mode actually flips, so repeated layouts with the
        // same result post nothing.
        if (layoutManager.compactMode != compact) {
            layoutManager.compactMode = compact;
            view.post(new v_2(layoutManager, 3));
        }
        // Only a width change counts here; a height-only change leaves widthChanged at 0.
        if (right - left != oldRight - oldLeft) {
            widthChanged = 1;
        }
        // Uses the compactMode just stored above, so a pass that switched into compact mode does
        // not post this runnable.
        if (!layoutManager.compactMode && widthChanged != 0) {
            view.post(new DispatchRunnable(layoutManager, 2));
        }
    }
}
