package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Stand-in for ExoPlayer's DefaultTimeBar under its R8 name: the scrubber scale and the bar's bounds. */
public class b_2 extends View {
    public float F = 1f;
    public final Rect a = new Rect();

    public b_2(Context context) {
        super(context);
    }
}
