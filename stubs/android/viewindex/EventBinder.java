package viewindex;

import android.view.View;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's codeless event binder under the name the copies use: the views bound. */
public final class EventBinder {
    public static final HashSet<Integer> processedViews = new HashSet<>();

    private EventBinder() {
    }

    /** Binds click events to views. */
    public static final class Registry {
        private Registry() {
        }

        public static void bind(View view, View root, String activityName) {
            // Attaches no listener, unlike the SDK; only records it.
            processedViews.add(view.hashCode());
        }
    }
}
