package com.stripe.android.view;

import android.view.View;

/** Stand-in for stripe-android's card entry widget, with its R8-named focus handler: the field that has focus. */
public class CardInputWidget {
    public View focusedField;

    public static void b(CardInputWidget widget, View view, boolean hasFocus) {
        widget.focusedField = hasFocus ? view : null;
    }

    /** The other fields' focus handler: the same record. */
    public static void c(CardInputWidget widget, View view, boolean hasFocus) {
        b(widget, view, hasFocus);
    }
}
