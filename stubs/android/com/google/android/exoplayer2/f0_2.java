package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ThumbRating under its R8 name: its bundle creator is the real one. */
public final class f0_2 {
    public static final Bundleable.Creator<ThumbRating> d = ThumbRating.CREATOR;

    private f0_2() {
    }
}
