package androidx.fragment.app;

import sched.TaskGroup;

/** Stand-in for an R8-merged library task under this name: kind 4 runs a task, then tells its completion. */
public final class f_2 implements Runnable {
    public final int kind;
    public final Runnable task;
    public final TaskGroup.Completion completion;

    public f_2(int kind, Runnable task, TaskGroup.Completion completion) {
        this.kind = kind;
        this.task = task;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            completion.complete();
        }
    }
}
