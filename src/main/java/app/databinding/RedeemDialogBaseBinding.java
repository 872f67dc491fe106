package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the redeem result dialog. The root comes first in the constructor here, unlike the
 * other bases.
 */
public abstract class RedeemDialogBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final TextView contentTextView;

  public final ImageView statusIconView;

  public final TextView dismissView;

  /**
   * The parameter order is not the order the fields are declared in, so callers must match it
   * exactly.
   */
  public RedeemDialogBaseBinding(View root, ImageView statusIconView, TextView contentTextView, TextView dismissView,
      Object bindingComponent) {
    super(root, 0, bindingComponent);
    this.contentTextView = contentTextView;
    this.statusIconView = statusIconView;
    this.dismissView = dismissView;
  }
}
