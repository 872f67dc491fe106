package viewaction;

import android.view.View;

/** Stand-in for AndroidX's AccessibilityViewCommand under the name the copies use. */
public interface ViewAction {
    boolean apply(View view, Options options);

    /** The command's arguments. */
    class Options {
    }
}
