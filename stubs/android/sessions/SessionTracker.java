package sessions;

/** Stand-in for Firebase Sessions' subscriber registry under the name the copies use. */
public interface SessionTracker {
    /** Told of a new session. */
    interface Listener {
        void onSessionChanged(String sessionId);
    }
}
