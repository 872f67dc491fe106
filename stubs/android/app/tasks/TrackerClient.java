package app.tasks;

/** Stand-in for Room's MultiInstanceInvalidationClient under the name R8 merged it into: its tracker. */
public class TrackerClient {
    public final TableTracker tracker;

    public TrackerClient(TableTracker tracker) {
        this.tracker = tracker;
    }

    /** The client's own observer, which is not told of its own changes. */
    public interface ClientListener extends TableTracker.Listener {
    }
}
