package com.google.android.exoplayer2.drm;

/** Stand-in for an ExoPlayer DRM session task under its R8 name: releases with an optional event dispatcher. */
public class a_2 {
    public boolean released;

    public void b(Object eventDispatcher) {
        released = true;
    }
}
