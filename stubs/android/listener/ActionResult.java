package listener;

import android.util.SparseBooleanArray;

import playerutil.Flags;

/** Stand-in for the event flags ExoPlayer's ListenerSet hands on after an iteration. */
public class ActionResult extends Flags {
    public ActionResult(SparseBooleanArray bits) {
        super(bits);
    }
}
