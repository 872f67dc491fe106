package session;

/** Stand-in for the analytics listener as the merged helpers name it: the app's copy app.listeners3.AdSession with start and finish. */
public interface AdSession extends app.listeners3.AdSession {
    void start();

    void finish();
}
