package com.stripe.android.stripe3ds2.views;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for stripe-android's 3-D Secure 2 challenge screen with its R8-named click handlers:
 * there is no issuer here, so a challenge ends when either button is tapped.
 */
public class ChallengeFragment extends Fragment {
    public boolean submitted;
    public boolean resent;

    /** The submit button. */
    public static void m(ChallengeFragment fragment, View view) {
        fragment.submitted = true;
    }

    /** The resend button. */
    public static void i(ChallengeFragment fragment, View view) {
        fragment.resent = true;
    }
}
