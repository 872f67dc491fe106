/*
 * View binding for rounded_button_layout, a LinearLayout root that wraps one RoundedButtonView.
 * inflate builds the layout without a parent and hands it to bind, which looks the button up by id
 * and fails at once when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralravio.tokyocatch.R;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoundedButtonLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final RoundedButtonView roundedButton;

  public RoundedButtonLayoutBinding(LinearLayout rootLayout,
      RoundedButtonView roundedButton) {
    this.rootLayout = rootLayout;
    this.roundedButton = roundedButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /** Inflates rounded_button_layout (not attached to a parent) and binds it. */
  public static RoundedButtonLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rounded_button_layout, null, false));
  }

  /** Binds an inflated rounded_button_layout; its root must be the LinearLayout. */
  public static RoundedButtonLayoutBinding bind(View view) {
    // Searches the views below view, not view itself, so the root's own id cannot match.
    RoundedButtonView roundedButton = ViewBindings.findChildViewById(view, R.id.roundedButton);
    if (roundedButton == null) {
      // The message carries the resource name of the missing id, so the failure names the exact
      // view that the layout lacks.
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(R.id.roundedButton)));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new RoundedButtonLayoutBinding((LinearLayout) view, roundedButton);
  }
}
