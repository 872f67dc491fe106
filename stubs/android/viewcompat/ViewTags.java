package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for AndroidX ViewCompat's static state under the name the copies use. */
public final class ViewTags {
    public static final WeakHashMap<View, PrizeCategoryNameMapper> viewStates = new WeakHashMap<>();

    private ViewTags() {
    }

    /** Whether a view is attached. */
    public static final class LayoutChecker {
        private LayoutChecker() {
        }

        public static boolean check(View view) {
            return view.isAttachedToWindow();
        }
    }
}
