package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlayer interface under its R8 name. */
public interface k_2 {
    /** Stand-in for ExoPlayer.Builder: its context and whether it was built (t). */
    class c_2 {
        public final android.content.Context context;
        public boolean t;

        public c_2(android.content.Context context) {
            this.context = context;
        }
    }
}
