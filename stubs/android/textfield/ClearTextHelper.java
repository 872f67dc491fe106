package textfield;

import android.widget.EditText;

/** Stand-in for Material's clear-text end icon helper: the field it clears and the icon state it refreshes. */
public class ClearTextHelper {
    public EditText editText;
    public boolean iconVisible;

    public void refresh() {
        // Ignores focus, which Material also requires.
        iconVisible = editText != null && editText.getText() != null && editText.getText().length() > 0;
    }
}
