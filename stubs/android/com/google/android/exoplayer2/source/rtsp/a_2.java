package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for an ExoPlayer RTSP media track under its R8 name: its index and its loaded info. */
public class a_2 {
    public int index;
    public g_2.a_2 info;

    public g_2.a_2 l() {
        return info;
    }

    public int c() {
        return index;
    }
}
