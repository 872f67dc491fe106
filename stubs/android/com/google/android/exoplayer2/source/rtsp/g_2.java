package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for ExoPlayer's RTSP track info holder under its R8 name. */
public class g_2 {
    /** A track's transport info. */
    public static class a_2 {
        public String transport;
    }
}
