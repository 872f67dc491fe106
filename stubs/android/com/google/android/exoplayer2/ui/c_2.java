package com.google.android.exoplayer2.ui;

/** Stand-in for an ExoPlayer UI task under its R8 name: c updates the view. */
public class c_2 {
    public int updates;

    public void c() {
        updates++;
    }
}
