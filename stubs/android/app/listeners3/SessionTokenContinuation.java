package app.listeners3;

import android.util.SparseArray;

/** Stand-in for ExoPlayer's DefaultAnalyticsCollector state under the name R8 merged it into: the event times by event flag. */
public class SessionTokenContinuation {
    public final SparseArray<AdSession.AdSessionConfig> events = new SparseArray<>();
}
