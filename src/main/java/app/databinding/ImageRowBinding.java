/*
 * View-binding holder for a row layout that keeps the root ConstraintLayout and its icon
 * ImageView, with getRoot returning that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public ImageRowBinding(ConstraintLayout rootLayout, ImageView iconImage, RoundedButtonView rewardImage) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
