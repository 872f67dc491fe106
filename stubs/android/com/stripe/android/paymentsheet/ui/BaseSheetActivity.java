package com.stripe.android.paymentsheet.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for stripe-android's payment sheet screen base with the R8-named click handlers that
 * were merged into the app's dispatchers: no payment is taken, so the sheet's own buttons close it.
 */
public class BaseSheetActivity extends AppCompatActivity {
    /** The close button. */
    public static void z(BaseSheetActivity activity, View view) {
        activity.finish();
    }

    /** The back button of the sheet's toolbar. */
    public static void E(BaseSheetActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
