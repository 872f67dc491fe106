package resources;

import java.io.Closeable;

/** Stand-in for Kotlin's closeFinally under the name the copies use. */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void close(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                // closeFinally rethrows it unwrapped; this stub wraps it.
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }
}
