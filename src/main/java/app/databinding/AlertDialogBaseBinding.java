package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

/**
 * Base for the alert dialog layout. It holds the title, the description and the two buttons, and
 * has no observed fields.
 */
public abstract class AlertDialogBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final TextView descriptionView;

  public final TextView titleView;

  public final RoundedButtonView primaryButton;

  public final RoundedButtonView secondaryButton;

  public AlertDialogBaseBinding(Object bindingComponent, View root, TextView descriptionView, TextView titleView,
      RoundedButtonView primaryButton, RoundedButtonView secondaryButton) {
    // The 0 passed here sets the number of observed fields. y0() in the subclass always returns
    // false.
    super(root, 0, bindingComponent);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
