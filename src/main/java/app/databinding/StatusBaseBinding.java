/*
 * Abstract data binding for a status badge made of a background image, a dot layout and a label.
 * CraneStatusBinding holds its include as this type, and StatusItemBinding is a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {
  public final ImageView backgroundImageView;

  public final LinearLayout dotView;

  public final TextView statusLabel;

  public StatusBaseBinding(Object bindingComponent, View root, ImageView backgroundImageView, LinearLayout dotView,
      TextView statusLabel) {
    // Passes 0 observed fields, which matches onFieldChange() in StatusItemBinding always returning false.
    super(bindingComponent, root, 0);
    this.backgroundImageView = backgroundImageView;
    this.dotView = dotView;
    this.statusLabel = statusLabel;
  }
}
