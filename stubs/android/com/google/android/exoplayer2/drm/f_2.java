package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's ExoMediaDrm listener types under the R8 name drm.f_2. */
public final class f_2 {
    private f_2() {
    }

    /** A DRM helper that can be released. */
    public interface b_2 {
        void release();
    }
}
