package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for AndroidX's ActivityRecreator under the name the copies use: the framework members it
 * reaches by reflection (none are looked up here, so the plain recreate path runs).
 */
public final class Recreator {
    public static final Class<?> activityThreadClass = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = null;
    public static final Field mainThreadField = null;
    public static final Method relaunchMethod = null;
    public static final Method stopMethod = null;
    public static final Method legacyStopMethod = null;

    private Recreator() {
    }

    /** Watches the activity being recreated. */
    public static class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        public final Activity activity;
        public Object token;

        public RecreateCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
