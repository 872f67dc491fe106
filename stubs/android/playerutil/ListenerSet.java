package playerutil;

/** Stand-in for ExoPlayer's ListenerSet under the package R8 gave it. */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** Stand-in for ListenerSet.Event: runs on one listener. */
    public interface Invocable {
        void invoke(Object listener);
    }
}
