package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

/** Stand-in for stripe-android's payment options sheet, with its R8-named click handler: no option is taken, so it closes. */
public class PaymentOptionsActivity extends BaseSheetActivity {
    public static void F(PaymentOptionsActivity activity, View view) {
        activity.finish();
    }
}
