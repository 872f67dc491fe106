package com.ironsource.mediationsdk.utils;

/** Stand-in for ironSource's elapsed-time counter (an R8-renamed internal). */
public class d_2 {
    public final long start = System.currentTimeMillis();

    public static long a(d_2 timer) {
        return System.currentTimeMillis() - timer.start;
    }
}
