package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for stripe-android's 3-D Secure 2 HTML challenge zone, with its R8-named submit handler: keeps the submitted data. */
public class ChallengeZoneWebView extends FrameLayout {
    public String submitted;

    public ChallengeZoneWebView(Context context) {
        super(context);
    }

    public static void a(ChallengeZoneWebView view, String html) {
        view.submitted = html;
    }
}
