/*
 * Abstract data binding for the login screen. It holds the email and password fields, the login
 * and social sign-in buttons, the back and password-toggle images, the forgot-password text, a
 * compose view and a scroll view. LoginFormBinding fills these from the inflated tree and
 * implements setViewModel, and its text watchers and click handler act on the viewModel field
 * stored here. inflate builds the binding for onboarding_login_fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;
import app.login.LoginViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  /**
   * Null until setViewModel runs; LoginFormBinding checks for null before each use, so edits and
   * clicks before then do not reach a model.
   */
  public LoginViewModel viewModel;

  public final ImageView backImageView;

  public final ComposeView composeView;

  public final RoundedButtonView facebookButton;

  public final TextView forgotPasswordView;

  public final RoundedButtonView googleButton;

  public final RoundedButtonView loginButton;

  public final EditText passwordEditText;

  public final NestedScrollView scrollView;

  public final ImageView togglePasswordButton;

  public final EditText emailEditText;

  public LoginFormBaseBinding(Object bindingComponent, View root, ImageView backImageView, ComposeView composeView,
      RoundedButtonView facebookButton, TextView forgotPasswordView, RoundedButtonView googleButton,
      RoundedButtonView loginButton, EditText passwordEditText, NestedScrollView scrollView,
      ImageView togglePasswordButton, EditText emailEditText) {
    // Registers no observed fields, which matches LoginFormBinding's onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    this.backImageView = backImageView;
    this.composeView = composeView;
    this.facebookButton = facebookButton;
    this.forgotPasswordView = forgotPasswordView;
    this.googleButton = googleButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.scrollView = scrollView;
    this.togglePasswordButton = togglePasswordButton;
    this.emailEditText = emailEditText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  /** Inflates onboarding_login_fragment and binds it. */
  public static LoginFormBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginFormBaseBinding>inflateInternal(inflater, R.layout.onboarding_login_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
