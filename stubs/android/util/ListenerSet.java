package util;

/** Stand-in for ExoPlayer's ListenerSet under the package R8 gave it. */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** Runs on one listener. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Told once an iteration's events are sent. */
    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, FlagSet flags);
    }
}
