/*
 * Holds the typed views of a layout with a background ConstraintLayout, a foreground LinearLayout,
 * a left icon and a title, and can inflate that layout through the data binding library.
 * Subclasses map the views and pass them to the constructor, which keeps them as final fields and
 * binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class ForegroundItemBindingBase extends ViewDataBinding {
  public static final int ZERO = 0;

  public final ConstraintLayout backgroundLayout;

  public final LinearLayout foregroundLayout;

  public final ImageView leftIcon;

  public final TextView titleTextView;

  public ForegroundItemBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout backgroundLayout, LinearLayout foregroundLayout, ImageView leftIcon,
      TextView titleTextView) {
    super(_bindingComponent, _root, 0);
    this.backgroundLayout = backgroundLayout;
    this.foregroundLayout = foregroundLayout;
    this.leftIcon = leftIcon;
    this.titleTextView = titleTextView;
  }

  /** Inflates view_three_d_button and binds it. */
  public static ForegroundItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed through unchanged; with attachToRoot false, root
    // only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<ForegroundItemBindingBase>inflateInternal(inflater, R.layout.view_three_d_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
