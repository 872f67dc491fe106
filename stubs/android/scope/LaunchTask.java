package scope;

/** Stand-in for a library's launched task under the name the dispatcher uses. */
public class LaunchTask implements Runnable {
    public final ScopedLauncher launcher;
    public final Object continuation;
    public boolean ran;

    public LaunchTask(ScopedLauncher launcher, Object continuation) {
        this.launcher = launcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        ran = true;
    }
}
