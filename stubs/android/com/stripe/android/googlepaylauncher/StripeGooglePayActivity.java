package com.stripe.android.googlepaylauncher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

/**
 * Stand-in for stripe-android's Google Pay screen, with its R8-named "is ready to pay" handler:
 * there is no Google Pay here, so the screen ends when the check completes.
 */
public class StripeGooglePayActivity extends AppCompatActivity {
    public static void r(StripeGooglePayActivity activity, JSONObject paymentDataRequest, Task task) {
        activity.finish();
    }
}
