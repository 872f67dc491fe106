package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Rating-in-metadata under its R8 name; a makes one from a bundle. */
public class b0_2 extends f_2 {
    /**
     * Ignores the bundle and always gives a new empty b0_2; ExoPlayer's Rating creator instead
     * reads the rating type and values from the bundle.
     */
    public static final f_2.a_2 a = bundle -> new b0_2();
}
