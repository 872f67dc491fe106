package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.widget.Button;

/** Stand-in for stripe-android's 3-D Secure 2 challenge button. */
public class ThreeDS2Button extends Button {
    public ThreeDS2Button(Context context) {
        super(context);
    }
}
