/*
 * Abstract data-binding class for the onboarding_account_fragment layout. It exposes a
 * ComposeView, two RoundedButtonView fields named for Google and Facebook, a settings button, the
 * layout holding the buttons, a Button stored as toolbarInclude and an included binding stored as
 * dividerInclude. inflate builds one from the layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class SignUpBinding extends ViewDataBinding {
  public static final int NONE;

  public final ComposeView composeView;

  public final Button toolbarInclude;

  public final RoundedButtonView googleButton;

  public final RoundedButtonView facebookButton;

  public final Button settingsButton;

  public final ToolbarBinding2 dividerInclude;

  public final LinearLayout buttonsLayout;

  static {
    NONE = 0;
  }

  public SignUpBinding(Object _bindingComponent, View _root,
      ComposeView composeView, Button toolbarInclude, RoundedButtonView googleButton,
      RoundedButtonView facebookButton, Button settingsButton, ToolbarBinding2 dividerInclude,
      LinearLayout buttonsLayout) {
    // Reserves one observable slot, which SignUpBindingImpl uses as local id 0 for the included
    // binding.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.toolbarInclude = toolbarInclude;
    this.googleButton = googleButton;
    this.facebookButton = facebookButton;
    this.settingsButton = settingsButton;
    this.dividerInclude = dividerInclude;
    this.buttonsLayout = buttonsLayout;
  }

  /** Inflates onboarding_account_fragment and binds it. */
  public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.onboarding_account_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
