/*
 * Binds a day cell with a ConstraintLayout root. bind() finds the day text and then the status
 * image, and throws a NullPointerException naming the first id it could not find. getRoot returns
 * that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DayStatusBinding implements ViewBinding {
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
    // id follows the lookup in progress, so a missing status image reports R.id.statusImageView.
    int id = R.id.dayTextView;
    TextView dayTextView = (TextView) ViewBindings.findChildViewById(view, R.id.dayTextView);
    if (dayTextView != null) {
      id = R.id.statusImageView;
      ImageView statusImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.statusImageView);
      if (statusImageView != null) {
        // Casting the root throws ClassCastException if the view is not a ConstraintLayout.
        return new DayStatusBinding((ConstraintLayout) view, dayTextView, statusImageView);
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return (View)this.rootView;
  }
}
