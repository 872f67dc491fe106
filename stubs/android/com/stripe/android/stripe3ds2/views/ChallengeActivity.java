package com.stripe.android.stripe3ds2.views;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for stripe-android's 3-D Secure 2 challenge screen, with its R8-named click handler: there is no issuer here, so a tap ends it. */
public class ChallengeActivity extends AppCompatActivity {
    public static void v(ThreeDS2Button button, ChallengeActivity activity, View view) {
        button.setEnabled(false);
        activity.finish();
    }
}
