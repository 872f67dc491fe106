package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's HeartRating under its R8 name: its bundle creator is the real one. */
public final class q_2 {
    public static final Bundleable.Creator<HeartRating> d = HeartRating.CREATOR;

    private q_2() {
    }
}
