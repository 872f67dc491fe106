/*
 * Binds a position row. bind() needs the middle view, the position label, the title label and the
 * top view, in that order, under a ConstraintLayout root. It throws a NullPointerException naming
 * the first one missing. The constructor keeps every view except the position label and fixes
 * rootType at 0, so getRoot always returns the root as a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PositionItemBinding implements ViewBinding {
  /**
   * Selects the cast in getRoot; it is only ever set to 0 here.
   */
  public final int rootType;

  public final ViewGroup rootView;

  public final View middleView;

  public final TextView titleLabel;

  public final View topView;

  // The position label is required by bind() but not kept.
  public PositionItemBinding(ConstraintLayout rootView, View middleView,
      TextView positionLabel, TextView titleLabel, View topView) {
    this.rootType = 0;
    this.rootView = rootView;
    this.middleView = middleView;
    this.titleLabel = titleLabel;
    this.topView = topView;
  }

  public static PositionItemBinding bind(View view) {
    // id follows each lookup, so a missing title label reports R.id.titleLabel.
    int id = R.id.middleView;
    View middleView = ViewBindings.findChildViewById(view, R.id.middleView);
    if (middleView != null) {
      // The root is cast after the middle view is found, so a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootView = (ConstraintLayout) view;
      id = R.id.positionLabel;
      TextView positionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.positionLabel);
      if (positionLabel != null) {
        id = R.id.titleLabel;
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.titleLabel);
        if (titleLabel != null) {
          id = R.id.topView;
          View topView = ViewBindings.findChildViewById(view, R.id.topView);
          if (topView != null) {
            return new PositionItemBinding(rootView, middleView, positionLabel, titleLabel, topView);
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    switch (this.rootType) {
    case 0:
      return (ConstraintLayout) this.rootView;

    default:
      return (RelativeLayout) this.rootView;
    }
  }
}
