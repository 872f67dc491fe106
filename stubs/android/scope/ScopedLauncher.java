package scope;

/** Stand-in for a library's coroutine launcher under the name the dispatcher uses: runs a launched task. */
public class ScopedLauncher {
    public void launch(LaunchTask task) {
        task.run();
    }
}
