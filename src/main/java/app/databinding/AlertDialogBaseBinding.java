/*
 * Holds the title, description and two rounded buttons of an alert dialog as final fields of an
 * abstract data binding, which a concrete subclass such as CustomAlertDialogBinding fills once.
 * The static inflate builds the binding for the unavailable_shipping_alert layout through the data
 * binding library, which picks the concrete class for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class AlertDialogBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final TextView descriptionView;

  public final TextView titleView;

  public final RoundedButtonView primaryButton;

  public final RoundedButtonView secondaryButton;

  /**
   * These final fields are set once here from views the subclass has already located, and they
   * cannot be reassigned afterward.
   */
  public AlertDialogBaseBinding(Object bindingComponent, View root, TextView descriptionView, TextView titleView,
      RoundedButtonView primaryButton, RoundedButtonView secondaryButton) {
    // The 0 passed here sets the number of observed fields. onFieldChange() in the subclass always returns
    // false.
    super(bindingComponent, root, 0);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /** Inflates unavailable_shipping_alert without a parent and binds it. */
  public static AlertDialogBaseBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view, so the caller must place the
    // root in its dialog itself.
    return ViewDataBinding.<AlertDialogBaseBinding>inflateInternal(inflater, R.layout.unavailable_shipping_alert, null, false, DataBindingUtil.getDefaultComponent());
  }
}
