/*
 * Holds four typed views, a root ConstraintLayout, a placeholder view, an icon and a title, for
 * subclasses that map them; it observes no fields and offers no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View placeholderView;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  public ItemBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View placeholderView, ImageView iconImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.placeholderView = placeholderView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }
}
