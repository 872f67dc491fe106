package app.media.util;

/** Stand-in for ExoPlayer's ListenerSet under the name the copies use. */
public final class Action {
    private Action() {
    }

    /** Runs on one listener. */
    public interface Invocable {
        void invoke(Object listener);
    }
}
