package session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK's FacebookSdk executor access under the name the copies use. */
public final class SessionIdProvider {
    public static final SessionIdProvider instance = new SessionIdProvider();
    /**
     * One thread; the SDK uses AsyncTask's pool.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private SessionIdProvider() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
