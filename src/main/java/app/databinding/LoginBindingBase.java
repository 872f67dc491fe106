/*
 * Holds the typed views of the sign-up screen, which are three text fields, a password toggle, a
 * terms check box with its texts, a sign-up button and two social sign-in buttons inside a scroll
 * view, plus the view model they are bound to. The static inflate builds the layout through the
 * data binding library, and a subclass supplies setViewModel, which is where binding to the fields
 * and button begins.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.signup.SignUpViewModel;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class LoginBindingBase extends ViewDataBinding {
  public static final int ZERO = 0;

  public final ImageView backImageView;

  public final EditText nameEditText;

  public final RoundedButtonView facebookSignUpButton;

  public final RoundedButtonView googleLogInButton;

  public final EditText emailEditText;

  public final NestedScrollView contentScrollView;

  public final RoundedButtonView signUpButton;

  public final TextView promotionTextView;

  public final TextView termsAgreementTextView;

  public final CheckBox termsCheckBox;

  public final ImageView togglePasswordButton;

  public final EditText passwordEditText;

  /**
   * Read by the subclass each time it binds or handles input, so it may be null until setViewModel
   * is called, and the subclass skips model calls while it is.
   */
  public SignUpViewModel mViewModel;

  public LoginBindingBase(Object _bindingComponent, View _root,
      ImageView backImageView, EditText nameEditText, RoundedButtonView facebookSignUpButton,
      RoundedButtonView googleLogInButton, EditText emailEditText,
      NestedScrollView contentScrollView, RoundedButtonView signUpButton,
      TextView promotionTextView, TextView termsAgreementTextView, CheckBox termsCheckBox,
      ImageView togglePasswordButton, EditText passwordEditText) {
    super(_bindingComponent, _root, 0);
    this.backImageView = backImageView;
    this.nameEditText = nameEditText;
    this.facebookSignUpButton = facebookSignUpButton;
    this.googleLogInButton = googleLogInButton;
    this.emailEditText = emailEditText;
    this.contentScrollView = contentScrollView;
    this.signUpButton = signUpButton;
    this.promotionTextView = promotionTextView;
    this.termsAgreementTextView = termsAgreementTextView;
    this.termsCheckBox = termsCheckBox;
    this.togglePasswordButton = togglePasswordButton;
    this.passwordEditText = passwordEditText;
  }

  /**
   * Implementations store the model and queue a rebind rather than binding at once.
   */
  public abstract void setViewModel(SignUpViewModel viewModel);

  /** Inflates onboarding_sign_up_fragment and binds it. */
  public static LoginBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is only inflated against root for layout params, and the
    // caller adds it.
    return ViewDataBinding.<LoginBindingBase>inflateInternal(inflater, R.layout.onboarding_sign_up_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
