/*
 * Holds a ConstraintLayout root and a divider view supplied by the caller, and returns that root
 * as the binding's root view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View dividerView;

    public ConstraintBinding(ConstraintLayout root, View dividerView) {
        this.root = root;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
