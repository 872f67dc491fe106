package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for an ExoPlayer RTSP task under its R8 name: holds the setup callback in c. */
public class b_2 {
    public Object c;
}
