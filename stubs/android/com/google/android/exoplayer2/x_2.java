package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackException under its R8 name: an error code and message. */
public class x_2 extends Exception {
    public final int errorCode;

    public x_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
