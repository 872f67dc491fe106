package app.messaging;

import java.util.concurrent.Executor;

/** Stand-in for a callback told on an executor, under the name the copies use. */
public class ExecutorCallback implements MessageTask.Callback {
    public final Executor executor;
    public final Object listener;

    public ExecutorCallback(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
