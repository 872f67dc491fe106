/*
 * Abstract data binding for the redeem dialog, with a status icon, content text and dismiss text.
 * inflate builds the binding for video_ad_reward_popup, and a subclass such as RedeemDialogBinding
 * fills these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class RedeemDialogBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final TextView contentTextView;

  public final ImageView statusIconView;

  public final TextView dismissView;

  /**
   * The root comes first and the binding component last here, unlike the other base bindings, so
   * subclasses must pass them in this order.
   */
  public RedeemDialogBaseBinding(View root, ImageView statusIconView, TextView contentTextView, TextView dismissView,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.contentTextView = contentTextView;
    this.statusIconView = statusIconView;
    this.dismissView = dismissView;
  }

  /** Inflates video_ad_reward_popup and binds it. */
  public static RedeemDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RedeemDialogBaseBinding>inflateInternal(inflater, R.layout.video_ad_reward_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
