/*
 * Base data binding for a toolbar with a back button and a title; ElralinCheckoutBinding holds one
 * as its included toolbar, and ToolbarBinding fills one in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView titleText;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root,
      ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
