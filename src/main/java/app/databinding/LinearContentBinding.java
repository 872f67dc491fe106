/*
 * Abstract holder for a single LinearLayout content view; with zero observed-field slots,
 * subclasses only map and store it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  public LinearContentBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }
}
