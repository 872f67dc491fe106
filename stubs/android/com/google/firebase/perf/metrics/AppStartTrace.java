package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import perfmetrics.ProcessState;
import perfmetrics.SessionRecord;
import perfmetrics.TraceRecord;

/**
 * Stand-in for Firebase Performance's AppStartTrace (firebase-perf is not served) with the member
 * names R8 gave it: the start (a()), the UI, draw and resume times (j, k, l), the session (r) and
 * the trace sink (b).
 */
public class AppStartTrace {
    public static final Timer w = new Timer();

    public final Timer start = new Timer();
    public Timer j;
    public Timer k;
    public Timer l;
    public final SessionSource r = SessionRecord::new;
    /**
     * Drops every trace, where Firebase Performance would send it on.
     */
    public final TraceSink b = (trace, state) -> { };

    public Timer a() {
        return start;
    }

    /** Gives the current session. */
    public interface SessionSource {
        SessionRecord a();
    }

    /** Takes a finished trace. */
    public interface TraceSink {
        void c(TraceRecord trace, ProcessState state);
    }
}
