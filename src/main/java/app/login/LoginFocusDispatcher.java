package app.login;

import android.view.View;

import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus listener of the login form's fields (kind 0): tells the login screen that a field's focus
 * changed.
 */
public final class LoginFocusDispatcher implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public LoginFocusDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Kind 0 ignores which view changed focus and the focus state, and just tells the
        // fragment.
        switch (kind) {
            case 0:
                LoginFragment fragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onFieldFocusChanged();
                return;
            // Kind 1 and the default were focus handlers of Stripe's card and address fields, which
            // bind their own listeners.
            default:
                throw new IllegalArgumentException("Unknown focus kind " + kind);
        }
    }
}
