/*
 * Focus-change listener that picks its target by kind. Kind 0 notifies a LoginFragment. Kind 1
 * forwards the view and focus state to BillingAddressView.b, and every other kind forwards them to
 * CardInputWidget.b, where BillingCardFocusDispatcher calls a and c instead.
 */
package app.login;

import android.view.View;

import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.stripe.android.paymentsheet.ui.BillingAddressView;
import com.stripe.android.view.CardInputWidget;

import jt.k_2;

public final class LoginFocusDispatcher implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The kind given must match the runtime type of obj, since onFocusChange casts without
     * checking and a mismatch throws ClassCastException.
     */
    public LoginFocusDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                LoginFragment fragment = (LoginFragment) this.target;
                int i = LoginFragment.initialValue;
                k_2.g(fragment, "this$0");
                // Neither v nor hasFocus reaches the fragment, so it is told of any focus change,
                // gained or lost.
                fragment.onFieldFocusChanged();
                return;
            case 1:
                BillingAddressView billingAddressView = (BillingAddressView) this.target;
                BillingAddressView.b(billingAddressView, v, hasFocus);
                return;
            default:
                // Any kind value besides 0 and 1 lands here.
                CardInputWidget cardInputWidget = (CardInputWidget) this.target;
                CardInputWidget.b(cardInputWidget, v, hasFocus);
                return;
        }
    }
}
