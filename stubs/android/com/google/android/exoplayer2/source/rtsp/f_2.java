package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for ExoPlayer's RTSP media period under its R8 name: its session, prepared flag and the next-step call. */
public class f_2 {
    public d_2 d = new d_2();
    public boolean v;
    public int steps;

    /** Moves on once a track is set up. */
    public void j() {
        steps++;
    }

    /** Starts loading. */
    public static void a(f_2 period) {
        period.steps = 0;
    }

    /** Setup callback: the session id it received. */
    public static class c_2 {
        public String c;
        public f_2 this$0;
    }
}
