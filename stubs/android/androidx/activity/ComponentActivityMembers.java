package androidx.activity;

import androidx.activity.result.g_2;

/**
 * Stand-in for the members R8 gave ComponentActivity that the merged tasks of this package use:
 * the report-fully-drawn call (m), the activity result registry (b) and the fully-drawn executor
 * (f_2).
 */
public final class ComponentActivityMembers {
    private ComponentActivityMembers() {
    }

    public static Object m(ComponentActivity activity) {
        activity.reportFullyDrawn();
        return kotlin.Unit.INSTANCE;
    }

    /** The activity's result registry. */
    public static class b extends g_2 {
    }

    /** Runs the fully-drawn report once the next frame is drawn. */
    public static class f_2 {
        public Runnable b;
    }
}
