/*
 * Looks up no child views, unlike the other bindings: the placeholder is handled only as a whole,
 * through its root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of crane_list_placeholder, the grey stand-in rows of the home crane list; its root
 * is the whole placeholder.
 */
public final class CraneListPlaceholderBinding implements ViewBinding {
  public final LinearLayout container;

  private CraneListPlaceholderBinding(LinearLayout container) {
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return container;
  }

  /** Binds an inflated crane_list_placeholder; the view must be its LinearLayout root. */
  public static CraneListPlaceholderBinding bind(View view) {
    // A null view fails with the message "rootView". A view that is not a LinearLayout fails at
    // the cast below with ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new CraneListPlaceholderBinding((LinearLayout) view);
  }
}
