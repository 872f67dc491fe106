package recreation;

import android.app.Application;

/** Stand-in for ActivityRecreator's task that unregisters its callbacks. */
public class UnregisterTask implements Runnable {
    public final Application application;
    public final Recreator.RecreateCallbacks callbacks;

    public UnregisterTask(Application application, Recreator.RecreateCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
