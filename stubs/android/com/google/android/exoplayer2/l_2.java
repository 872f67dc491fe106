package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlayerImpl under its R8 name: play-when-ready, position and captions as the merged task sets them. */
public class l_2 {
    public final k_2.c_2 builder;
    public final AudioFocus z = new AudioFocus();
    public Object k0;
    public boolean playWhenReady;
    public long positionMs;
    public int verifications;

    public l_2(k_2.c_2 builder, Object looper) {
        this.builder = builder;
    }

    /** Checks the calling thread. */
    public void y() {
        verifications++;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Stops, optionally with an error. */
    public void t(boolean reset, Object error) {
        playWhenReady = false;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    /** Stand-in for the audio focus manager: e updates it for a playback state. */
    public static class AudioFocus {
        public int lastState;

        public int e(int playbackState, boolean playWhenReady) {
            // Never requests focus and never returns 0, which ExoPlayer uses to wait for a focus
            // callback; it just gives 1 when playWhenReady, else -1.
            lastState = playbackState;
            return playWhenReady ? 1 : -1;
        }
    }
}
