package sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for Material's SideSheetBehavior with the member names R8 gave it: the sheet view o and the state setter s. */
public class SideSheetBehavior {
    public WeakReference<View> o;
    public int state = 5;

    /**
     * Stores any value; Material rejects dragging, settling.
     */
    public void s(int newState) {
        state = newState;
    }
}
