package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer (firebase-perf is not served): a start time in microseconds. */
public class Timer {
    public final long startMicros = System.nanoTime() / 1000;
}
