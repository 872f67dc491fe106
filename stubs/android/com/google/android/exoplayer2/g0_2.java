package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Timeline under its R8 name. */
public class g0_2 {
}
