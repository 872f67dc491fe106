/*
 * Abstract data-binding class for a toolbar with a back ImageView and a title TextView. Its
 * constructor takes the binding component last, passes it first to the base class, and reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final ImageView backButton;

  public final TextView titleText;

  static {
    NONE = 0;
  }

  public ToolbarBinding2(View _root, ImageView backButton, TextView titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
  }

}
