/*
 * Abstract holder for a crane detail layout's description, title, size, weight and won-date text
 * views, its image and its root RelativeLayout. A subclass maps the inflated views and hands them
 * to the constructor; this class only keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CraneDetailBinding extends ViewDataBinding {

  public static final int FIRST_INDEX = 0;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView wonDateText;

  @NonNull
  public final RelativeLayout rootLayout;

  public CraneDetailBinding(Object _bindingComponent, View _root,
      TextView descriptionText, ImageView imageView, TextView sizeText, TextView titleText,
      TextView weightText, TextView wonDateText, RelativeLayout rootLayout) {
    // Zero observed-field slots: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.weightText = weightText;
    this.wonDateText = wonDateText;
    this.rootLayout = rootLayout;
  }
}
