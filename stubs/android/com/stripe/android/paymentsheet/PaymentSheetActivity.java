package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

/** Stand-in for stripe-android's PaymentSheetActivity with its R8-named click handlers: no payment is taken. */
public class PaymentSheetActivity extends BaseSheetActivity {
    /** The buy button: the stand-in takes no payment, so the sheet ends. */
    public static void K(PaymentSheetActivity activity, View view) {
        activity.finish();
    }

    /** The sheet's scrim outside the sheet. */
    public static void I(PaymentSheetActivity activity, View view) {
        activity.finish();
    }
}
