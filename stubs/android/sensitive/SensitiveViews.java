package sensitive;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the Facebook SDK's sensitive-view check under the name the copies use: password fields. */
public final class SensitiveViews {
    private SensitiveViews() {
    }

    public static boolean isSensitive(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
        // Only passwords; the SDK flags emails and phones too.
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
    }
}
