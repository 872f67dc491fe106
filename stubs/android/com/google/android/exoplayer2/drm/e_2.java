package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DrmSessionEventListener under its R8 name: U is told of a DRM session event. */
public interface e_2 {
    void U(Object eventTime, Object mediaPeriodId);

    /** A listener with the handler it is told on. */
    class a_2 {
        public Object a;
        public Object b;
    }
}
