package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PercentageRating under its R8 name: its bundle creator is the real one. */
public final class w_2 {
    public static final Bundleable.Creator<PercentageRating> c = PercentageRating.CREATOR;

    private w_2() {
    }
}
