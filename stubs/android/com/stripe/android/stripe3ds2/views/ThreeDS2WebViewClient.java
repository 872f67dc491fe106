package com.stripe.android.stripe3ds2.views;

import android.webkit.WebViewClient;

/** Stand-in for stripe-android's 3-D Secure 2 web view client: tells a listener of a submitted HTML form. */
public class ThreeDS2WebViewClient extends WebViewClient {
    /** Told of the submitted form data. */
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
