package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for stripe-android's 3-D Secure 2 information zone, with its R8-named click handler: a tap expands or collapses it. */
public class InformationZoneView extends FrameLayout {
    public boolean expanded;

    public InformationZoneView(Context context) {
        super(context);
    }

    public static void b(InformationZoneView zone, View view) {
        zone.expanded = !zone.expanded;
    }
}
