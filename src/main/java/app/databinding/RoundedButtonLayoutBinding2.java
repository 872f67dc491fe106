/*
 * Holds the views of a layout made of a constraint root and one rounded action button, both handed
 * in already found. getRoot returns that constraint layout to callers that attach or inflate it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import androidx.viewbinding.ViewBinding;

public final class RoundedButtonLayoutBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedButtonView actionButton;

    public RoundedButtonLayoutBinding2(ConstraintLayout rootLayout, RoundedButtonView actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
