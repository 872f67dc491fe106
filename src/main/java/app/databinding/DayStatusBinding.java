package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;
import util.ViewBindingUtils;
import viewbinding.RootViewBinding;

/**
 * View binding for the day status cell. The root must be a ConstraintLayout.
 */
public final class DayStatusBinding implements RootViewBinding {
  public final ConstraintLayout rootView;

  public final TextView dayTextView;

  public final ImageView statusImageView;

  public DayStatusBinding(ConstraintLayout rootView, TextView dayTextView,
      ImageView statusImageView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.statusImageView = statusImageView;
  }

  public static DayStatusBinding bind(View view) {
    // id tracks the view being looked up, so the error names the first one that is missing.
    int id = R.id.dayTextView;
    TextView dayTextView = (TextView) ViewBindingUtils.findChildViewById(R.id.dayTextView, view);
    if (dayTextView != null) {
      id = R.id.statusImageView;
      ImageView statusImageView = (ImageView) ViewBindingUtils.findChildViewById(R.id.statusImageView, view);
      if (statusImageView != null) {
        // Built only when both child views are found. Otherwise the code falls through to the
        // exception.
        return new DayStatusBinding((ConstraintLayout) view, dayTextView, statusImageView);
      }
    }

    // Missing views are reported by resource name, not by the raw integer id.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return (View)this.rootView;
  }
}
