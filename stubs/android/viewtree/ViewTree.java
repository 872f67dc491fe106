package viewtree;

import android.app.Activity;
import android.view.View;

/** Stand-in for the Facebook SDK's view tree helper under the name the copies use: an activity's root view. */
public final class ViewTree {
    public static int flags;

    private ViewTree() {
    }

    public static View rootViewOf(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
