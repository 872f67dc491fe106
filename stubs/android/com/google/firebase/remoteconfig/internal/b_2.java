package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

/** Stand-in for Firebase Remote Config's metadata client under its R8 name: its preferences and backoff. */
public class b_2 {
    /** The date of no fetch yet. */
    public static final Date d = new Date(-1L);

    public final SharedPreferences a;

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** The backoff: b is the end of the current backoff. */
    public Backoff a() {
        return new Backoff(new Date(a.getLong("backoff_end_time_in_millis", -1L)));
    }

    /** A fetch backoff. */
    public static class Backoff {
        public final Date b;

        public Backoff(Date end) {
            this.b = end;
        }
    }
}
