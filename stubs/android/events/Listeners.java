package events;

/** Stand-in for ExoPlayer's ListenerSet under the name the copies use. */
public final class Listeners {
    private Listeners() {
    }

    /** Stand-in for ListenerSet.Event: runs on one listener. */
    public interface Invocable {
        void invoke(Object listener);
    }
}
