package com.stripe.android.paymentsheet.ui;

import android.view.View;

/** Stand-in for stripe-android's billing address form, with its R8-named focus handler: the field that has focus. */
public class BillingAddressView {
    public View focusedField;

    public static void b(BillingAddressView addressView, View view, boolean hasFocus) {
        addressView.focusedField = hasFocus ? view : null;
    }

    /** The other fields' focus handler: the same record. */
    public static void a(BillingAddressView addressView, View view, boolean hasFocus) {
        b(addressView, view, hasFocus);
    }
}
