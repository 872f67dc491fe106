package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's StarRating under its R8 name: its bundle creator is the real one. */
public final class d0_2 {
    public static final Bundleable.Creator<StarRating> d = StarRating.CREATOR;

    private d0_2() {
    }
}
