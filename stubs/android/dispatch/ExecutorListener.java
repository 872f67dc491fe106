package dispatch;

import java.util.concurrent.ExecutorService;

import sessions.SessionTracker;

/** Stand-in for a Firebase listener that is told on an executor. */
public class ExecutorListener implements SessionTracker.Listener {
    public final ExecutorService executor;
    public final SessionTracker.Listener listener;

    public ExecutorListener(ExecutorService executor, SessionTracker.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onSessionChanged(String sessionId) {
        executor.execute(() -> listener.onSessionChanged(sessionId));
    }
}
