package core;

/** Stand-in for a deferred update under the name the copies use. */
public class PendingUpdate {
    public Runnable update;

    public static void apply(PendingUpdate pending) {
        if (pending.update != null) {
            pending.update.run();
        }
    }
}
