/*
 * Holds one view, fixed at construction; the deprecated constructor accepts only a FrameLayout.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewHolder {
    public final View view;

    @Deprecated
    public ViewHolder(FrameLayout view) {
        this.view = view;
    }
}
