package recreation;

/** Stand-in for ActivityRecreator's task that hands the token to its callbacks. */
public class SetTokenTask implements Runnable {
    public final Recreator.RecreateCallbacks callbacks;
    public final Object token;

    public SetTokenTask(Recreator.RecreateCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
