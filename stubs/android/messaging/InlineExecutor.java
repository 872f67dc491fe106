package messaging;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Messaging's direct executor under the name the copies use. */
public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
