package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Bundleable under its R8 name; a_2 makes one from a bundle. */
public class f_2 {
    /** Stand-in for Bundleable.Creator. */
    public interface a_2 {
        f_2 f(android.os.Bundle bundle);
    }
}
