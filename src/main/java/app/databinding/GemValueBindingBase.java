/*
 * Holds the typed views of the free gems option layout: a root ConstraintLayout, a foreground
 * view, a left icon and title, and a gem container with its icon and value text. Subclasses pass
 * the mapped views in, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class GemValueBindingBase extends ViewDataBinding {
  public static final int ZERO = 0;

  public final ConstraintLayout rootLayout;

  public final View foregroundView;

  public final ImageView gemIcon;

  public final TextView gemValueText;

  public final ConstraintLayout gemValueContainer;

  public final ImageView leftIcon;

  public final TextView titleTextView;

  public GemValueBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View foregroundView, ImageView gemIcon, TextView gemValueText,
      ConstraintLayout gemValueContainer, ImageView leftIcon, TextView titleTextView) {
    // Zero local fields, so no object is observed and subclasses get no field ids in
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.foregroundView = foregroundView;
    this.gemIcon = gemIcon;
    this.gemValueText = gemValueText;
    this.gemValueContainer = gemValueContainer;
    this.leftIcon = leftIcon;
    this.titleTextView = titleTextView;
  }

  /** Inflates view_free_gems_option_button and binds it. */
  public static GemValueBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The concrete binding returned is the one the mapper registered with DataBindingUtil supplies
    // for this layout.
    return ViewDataBinding.<GemValueBindingBase>inflateInternal(inflater, R.layout.view_free_gems_option_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
