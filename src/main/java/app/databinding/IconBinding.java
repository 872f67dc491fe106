/*
 * Pairs an icon ImageView with its ConstraintLayout root. It is built straight through the
 * constructor, which takes the icon before the root, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconView;

  public IconBinding(ImageView iconView, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  public final View getRoot() {
    return (View)this.rootView;
  }
}
