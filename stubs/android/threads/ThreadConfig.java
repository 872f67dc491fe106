package threads;

import android.os.StrictMode;

/** Stand-in for Firebase's custom thread factory settings under the name the copies use. */
public class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
