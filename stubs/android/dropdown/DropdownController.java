package dropdown;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for the dropdown field controller that R8 merged into the app from a library's form
 * fields: it follows whether its text view's suggestion popup shows.
 */
public class DropdownController {
    public AutoCompleteTextView textView;
    public boolean popupShowing;
    /** The popup states told so far, newest last. */
    public final java.util.List<Boolean> popupStates = new java.util.ArrayList<>();

    public void onPopupStateChanged(boolean showing) {
        popupStates.add(showing);
    }
}
