package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ExoPlayer's RTSP client session under its R8 name: the track infos by track index. */
public class d_2 {
    public final Tracks j = new Tracks();

    /** The session's tracks. */
    public static class Tracks {
        public final Map<Integer, g_2.a_2> c = new HashMap<>();
    }
}
