package viewindex;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Stand-in for the Facebook SDK's suggested-events view observer under the name the copies use. */
public class ViewTracker {
    public static final HashMap<Integer, ViewTracker> observers = new HashMap<>();

    public final WeakReference<Activity> activityRef;

    public ViewTracker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
