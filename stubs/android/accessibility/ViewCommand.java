package accessibility;

import android.view.View;

/** Stand-in for AndroidX's AccessibilityViewCommand under the name the copies use. */
public interface ViewCommand {
    /**
     * Arguments holds nothing here, while AndroidX's command arguments wrap a bundle.
     */
    boolean perform(View view, Arguments arguments);

    /** The command's arguments. */
    class Arguments {
    }
}
