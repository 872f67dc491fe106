package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer (firebase-perf is not served): wall time a and monotonic time b in microseconds. */
public class Timer {
    public final long a = System.currentTimeMillis() * 1000;
    public final long b = System.nanoTime() / 1000;
    public final long startMicros = b;
}
