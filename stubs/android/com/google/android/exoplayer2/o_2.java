package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Format under its R8 name, as the analytics copies pass it along. */
public class o_2 extends f_2 {
    /** The bundle creator. */
    public static final f_2.a_2 H = bundle -> new o_2();
}
