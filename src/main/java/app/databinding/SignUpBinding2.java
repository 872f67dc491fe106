/*
 * Two-way binds the sign-up form to a SignUpViewModel. Setting the model marks bit 0x1 and a full
 * invalidation marks 0x2. On either bit, executeBindings copies name, email and password from the
 * model into the three fields; only on 0x2 does it attach the text watchers and the sign-up click
 * listener. Typing runs a field's watcher, which copies the text back into the model, and a click
 * on the button calls signUp, all reading mViewModel at that moment and skipping the model while
 * it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import callback.ClickHandler;
import app.signup.SignUpViewModel;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SignUpBinding2 extends LoginBindingBase implements ClickHandler.Listener {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    // Slots 5 to 15 come from this table; slots 0 to 4 are left out, and those are the five views
    // whose tags the constructor clears. The highest slot is 15, so mapBindings is asked for 16.
    viewIdIndex.put(R.id.topConstraint, 5);
    viewIdIndex.put(R.id.appLogo, 6);
    viewIdIndex.put(R.id.appMotto, 7);
    viewIdIndex.put(R.id.togglePasswordButton, 8);
    viewIdIndex.put(R.id.sign_up_terms_layout, 9);
    viewIdIndex.put(R.id.terms_check_box, 10);
    viewIdIndex.put(R.id.terms_agreement_text, 11);
    viewIdIndex.put(R.id.sign_up_promotion_text, 12);
    viewIdIndex.put(R.id.facebook_sign_up_button, 13);
    viewIdIndex.put(R.id.google_log_in_button, 14);
    viewIdIndex.put(R.id.back_image_view, 15);
  }

  /**
   * Built with this binding as its listener and id 1; it becomes the sign-up button's click
   * listener in executeBindings.
   */
  public final ClickHandler clickHandler0;

  public NameTextWatcher nameTextWatcher;

  public EmailTextWatcher emailTextWatcher;

  public PasswordTextWatcher passwordTextWatcher;

  public long dirtyFlags = -1;

  public SignUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private SignUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[15], (EditText) bindings[2], (RoundedButtonView) bindings[13], (RoundedButtonView) bindings[14], (EditText) bindings[3], (NestedScrollView) bindings[0], (RoundedButtonView) bindings[4], (TextView) bindings[12], (TextView) bindings[11], (CheckBox) bindings[10], (ImageView) bindings[8], (EditText) bindings[1]);
    this.nameTextWatcher = new NameTextWatcher();
    this.emailTextWatcher = new EmailTextWatcher();
    this.passwordTextWatcher = new PasswordTextWatcher();
    this.nameEditText.setTag(null);
    this.emailEditText.setTag(null);
    this.contentScrollView.setTag(null);
    this.signUpButton.setTag(null);
    this.passwordEditText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler0 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs, so a pending 0x1 from setViewModel is dropped, yet 0x2 alone still
        // makes executeBindings copy the model's text, because its first check masks 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(SignUpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // 0x1 only refreshes the text fields; listeners attached on an earlier 0x2 pass stay as they
    // are.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Copying and clearing the flags under the lock means changes made while binding set new
        // bits and queue another pass instead of being lost.
        this.dirtyFlags = 0;
    }
    SignUpViewModel viewModel = mViewModel;
    java.lang.String viewModelName = null;
    java.lang.String viewModelEmail = null;
    java.lang.String viewModelPassword = null;

    // Example: calling setViewModel on a fresh binding leaves the flags at 0x3, so both blocks
    // run; a later setViewModel gives 0x1, which passes this mask but not the 0x2 check below.
    // With a null model all three fields get null text.
    if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel.name
        viewModelName = (viewModel != null) ? viewModel.getName() : null;
        // read viewModel.email
        viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
        // read viewModel.password
        viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText leaves a field alone when its content already matches, so
        // text just typed and copied into the model is not reset when bound again.
        TextViewBindingAdapter.setText(this.nameEditText, viewModelName);
        TextViewBindingAdapter.setText(this.emailEditText, viewModelEmail);
        TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The watcher goes in the last argument, the listener called on each text change, so every
        // edit flows back to the model.
        TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameTextWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextWatcher);
        this.signUpButton.setOnClickListener(this.clickHandler0);
        TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordTextWatcher);
    }
  }

  @Override
  public final void onClick(int intBindingFunctionId) {
    // Reads the model at click time, so it uses whatever setViewModel stored last; the function id
    // is not checked, and a click with no model does nothing.
    SignUpViewModel viewModel = mViewModel;
    boolean viewModelBoolean0 = false;

    viewModelBoolean0 = (viewModel != null);
    if (viewModelBoolean0) {
        viewModel.signUp();
    }
  }
  private final class NameTextWatcher implements androidx.databinding.InverseBindingListener  {
    @Override
    public final void onChange() {
        // Runs on each edit of the name field; the text is read before the null check, and with no
        // model the edit stays only in the view.
        String nameEditTextGetTextToStringJavaLangString = SignUpBinding2.this.nameEditText.getText().toString();
        boolean viewModelBoolean1 = false;
        SignUpViewModel viewModel = mViewModel;

        viewModelBoolean1 = (viewModel != null);

        if (viewModelBoolean1) {
            viewModel.setName(nameEditTextGetTextToStringJavaLangString);
        }
    }
  }
  private final class EmailTextWatcher implements androidx.databinding.InverseBindingListener  {
    @Override
    public final void onChange() {
        String emailEditTextGetTextToStringJavaLangString = SignUpBinding2.this.emailEditText.getText().toString();
        boolean viewModelBoolean1 = false;
        SignUpViewModel viewModel = mViewModel;

        viewModelBoolean1 = (viewModel != null);

        if (viewModelBoolean1) {
            viewModel.setEmail(emailEditTextGetTextToStringJavaLangString);
        }
    }
  }
  private final class PasswordTextWatcher implements androidx.databinding.InverseBindingListener  {
    @Override
    public final void onChange() {
        String passwordEditTextGetTextToStringJavaLangString = SignUpBinding2.this.passwordEditText.getText().toString();
        boolean viewModelBoolean1 = false;
        SignUpViewModel viewModel = mViewModel;

        viewModelBoolean1 = (viewModel != null);

        if (viewModelBoolean1) {
            viewModel.setPassword(passwordEditTextGetTextToStringJavaLangString);
        }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
      setViewModel((SignUpViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
