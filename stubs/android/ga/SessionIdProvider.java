package ga;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK's FacebookSdk settings under the name R8 merged them into: the Graph domain and executor. */
public final class SessionIdProvider {
    public static String domain = "facebook.com";
    /**
     * One thread here; FacebookSdk defaults to a shared thread pool.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private SessionIdProvider() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
