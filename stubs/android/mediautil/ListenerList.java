package mediautil;

/** Stand-in for ExoPlayer's ListenerSet under the name the copies use. */
public final class ListenerList {
    private ListenerList() {
    }

    /** Runs on one listener. */
    public interface Action {
        void invoke(Object listener);
    }
}
