package m5;

import android.util.Log;

/** Stand-in for WorkManager's Logger under the name R8 merged it into (work-runtime is not served). */
public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    private WorkLog() {
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs, while WorkManager's default logger skips debug messages.
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
