package analytics;

/**
 * Stand-in for the analytics listener as the merged helpers name it: the app's copy
 * app.listeners3.AdSession with the callbacks these helpers call.
 */
public interface AdSession extends app.listeners3.AdSession {
    void onFlagChanged();

    void onStateFlagChanged();

    void onIndexedFlagChanged();

    void onFormatSelected();

    void onComponentInitialized();

    void onComponentStarted();

    void onComponentReady();

    /** An event's time. */
    final class SessionTime {
        public final long realtimeMs;

        public SessionTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
