package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DrmSessionEventListener under its R8 name. */
public interface e_2 {
}
