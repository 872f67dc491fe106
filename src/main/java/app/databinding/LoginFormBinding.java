/*
 * Binds the login form to a LoginViewModel in both directions. executeBindings copies the model's
 * username and password into the email and password fields whenever bit 1 (setViewModel) or bit 2
 * (invalidateAll) is set. On bit 2 alone it also attaches two text watchers and the login button's
 * click listener. The watchers push every edit back through setUsername and setPassword, and a
 * click reaches onClick through ClickHandler, which calls doLogin. Each method that touches
 * mDirtyFlags does so under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import alerts.AlertAnimation;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;
import kotlinx.coroutines.BuildersKt;
import app.login.LoginCoroutine;
import app.login.LoginViewModel;
import app.crane.state.Resource;

public final class LoginFormBinding extends LoginFormBaseBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Runs on each password edit once attached. The text goes to setPassword only if a view model is
   * set; otherwise the edit stays in the view alone.
   */
  public androidx.databinding.InverseBindingListener passwordTextWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = LoginFormBinding.this.passwordEditText.getText().toString();
      LoginViewModel viewModel = LoginFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        viewModel.setPassword(text);
      }
    }
  };

  /**
   * Follows the same path for the email field, which feeds setUsername.
   */
  public androidx.databinding.InverseBindingListener emailTextWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = LoginFormBinding.this.emailEditText.getText().toString();
      LoginViewModel viewModel = LoginFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        viewModel.setUsername(text);
      }
    }
  };

  /**
   * Replaced by 2 in the constructor's invalidateAll before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public final ClickHandler clickListener;

  static {
    // Slots 4 to 12 come from ids. Slot 0 (the scroll view root) and slots 1 to 3 (email, password
    // and login button) are found by binding tags, which are cleared below.
    sViewsWithIds.put(R.id.compose_view, 4);
    sViewsWithIds.put(R.id.topConstraint, 5);
    sViewsWithIds.put(R.id.appLogo, 6);
    sViewsWithIds.put(R.id.appMotto, 7);
    sViewsWithIds.put(R.id.togglePasswordButton, 8);
    sViewsWithIds.put(R.id.forgotPassword, 9);
    sViewsWithIds.put(R.id.facebook_log_in_button, 10);
    sViewsWithIds.put(R.id.google_log_in_button, 11);
    sViewsWithIds.put(R.id.back_image_view, 12);
  }

  public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // The slot order differs from the field order: 12 back image, 4 compose view, 10 and 11 social
    // buttons, 9 forgot password, 3 login, 2 password, 0 scroll view, 8 toggle, 1 email.
    super(bindingComponent, root, (ImageView)views[12], (ComposeView)views[4], (RoundedButtonView)views[10], (TextView)views[9], (RoundedButtonView)views[11], (RoundedButtonView)views[3], (EditText)views[2], (NestedScrollView)views[0], (ImageView)views[8], (EditText)views[1]);
    ImageView appLogo = (ImageView)views[6];
    TextView appMotto = (TextView)views[7];
    ConstraintLayout topConstraint = (ConstraintLayout)views[5];
    this.loginButton.setTag(null);
    this.passwordEditText.setTag(null);
    this.scrollView.setTag(null);
    this.emailEditText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Click source id 1 is the login button. It is routed to onClick.
    this.clickListener = new ClickHandler(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void setViewModel(LoginViewModel viewModel) {
    // Sets bit 1, then defers the field updates to executeBindings through requestRebind.
    this.viewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
    this.requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // sourceId is not checked, so any click routed here starts a login when a model is set.
    LoginViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // doLogin posts PROGRESS before the login coroutine starts.
      viewModel.doLogin();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    LoginViewModel viewModel = this.viewModel;
    // Mask 3 covers both bits. If setViewModel runs before the first pass, the flags are 2 | 1 =
    // 3, so one pass both attaches the listeners and fills both fields.
    long viewModelChanged = 3L & dirtyFlags;
    String password = null;
    String username;
    // With a bit set but no model, both strings stay null, and null is written into both fields.
    if (viewModelChanged != 0L && viewModel != null) {
      username = viewModel.getUsername();
      password = viewModel.getPassword();
    } else {
      username = null;
    }

    // Listeners are attached only on a full invalidation.
    if ((dirtyFlags & 2L) != 0L) {
      this.loginButton.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.emailTextWatcher);
    }

    if (viewModelChanged != 0L) {
      // The adapter's setText leaves a field alone when its content already matches, so rebinding
      // the same text does not disturb what the user typed.
      TextViewBindingAdapter.setText(this.passwordEditText, password);
      TextViewBindingAdapter.setText(this.emailEditText, username);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 2 rather than ORing it in; a pending bit 1 is lost, but mask 3 still copies the
      // model's values on the next pass.
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so field changes never mark this binding dirty.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
