package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for a library's background executor under the name the copies use. */
public final class BackgroundExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
