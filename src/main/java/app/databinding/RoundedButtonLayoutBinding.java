package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import viewbinding.RootViewBinding;

public final class RoundedButtonLayoutBinding implements RootViewBinding {
  public final LinearLayout rootLayout;

  public final RoundedButtonView roundedButton;

  /**
   * Wraps a LinearLayout root holding one RoundedButtonView. Both references are stored as given.
   */
  public RoundedButtonLayoutBinding(LinearLayout rootLayout,
      RoundedButtonView roundedButton) {
    this.rootLayout = rootLayout;
    this.roundedButton = roundedButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
