/*
 * Plain view binding that pairs a ConstraintLayout root with the ToolbarBinding2 of its included
 * checkout button; getRoot returns that root so a caller can attach it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CheckoutButtonBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ToolbarBinding2 checkoutButton;

  public CheckoutButtonBinding(ConstraintLayout rootLayout,
      ToolbarBinding2 checkoutButton) {
    this.rootLayout = rootLayout;
    this.checkoutButton = checkoutButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
