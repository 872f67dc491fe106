/*
 * Focus-change listener that routes to one of three targets chosen by kind. Kind 0 tells a
 * LoginFragment a field's focus changed. Kind 1 passes the view and focus state to
 * BillingAddressView.a, and any other kind passes them to CardInputWidget.c.
 */
package app.login;

import android.view.View;

import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.stripe.android.paymentsheet.ui.BillingAddressView;
import com.stripe.android.view.CardInputWidget;

import jt.k_2;

public final class BillingCardFocusDispatcher implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * obj must be of the type matching kind, or the cast in onFocusChange throws
     * ClassCastException on the first focus change.
     */
    public BillingCardFocusDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                LoginFragment fragment = (LoginFragment) target;
                int i = LoginFragment.initialValue;
                k_2.g(fragment, "this$0");
                // For this kind the view and hasFocus are not passed on; the fragment is only
                // notified.
                fragment.onFieldFocusChanged();
                return;
            case 1:
                BillingAddressView billingAddressView = (BillingAddressView) target;
                BillingAddressView.a(billingAddressView, v, hasFocus);
                return;
            default:
                // Reached for every kind other than 0 and 1, not only 2.
                CardInputWidget cardInputWidget = (CardInputWidget) target;
                CardInputWidget.c(cardInputWidget, v, hasFocus);
                return;
        }
    }
}
