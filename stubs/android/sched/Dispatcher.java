package sched;

import java.util.concurrent.Executor;

/** Stand-in for a library task dispatcher: the executor it runs tasks on. */
public class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
