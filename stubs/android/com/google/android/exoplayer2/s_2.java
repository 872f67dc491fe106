package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's MediaItem under its R8 name, as the copies pass it along. */
public class s_2 {
}
