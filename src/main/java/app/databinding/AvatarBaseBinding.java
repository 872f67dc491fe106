/*
 * Abstract data binding for an avatar row that exposes a circular avatar image, a title label, a
 * content layout and an icon as final fields, which a concrete subclass passes in after locating
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final TextView titleLabel;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public AvatarBaseBinding(Object bindingComponent, View root, CircleImageView avatarImage, TextView titleLabel,
      ConstraintLayout contentLayout, ImageView iconView) {
    // Registers no observed fields with the base binding.
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.titleLabel = titleLabel;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
  }
}
