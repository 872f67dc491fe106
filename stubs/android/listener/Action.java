package listener;

/** Stand-in for ExoPlayer's ListenerSet under the name the copies use. */
public final class Action {
    private Action() {
    }

    /** Stand-in for ListenerSet.Event: runs on one listener. */
    public interface Invocable {
        void invoke(Object listener);
    }

    /** Stand-in for ListenerSet.IterationFinishedEvent: told the flags raised in one iteration. */
    public interface ResultCallback {
        void onResult(Object listener, ActionResult result);
    }
}
