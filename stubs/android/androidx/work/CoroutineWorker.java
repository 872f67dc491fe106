package androidx.work;

import futures.FutureBase;

/** Stand-in for WorkManager's CoroutineWorker (work-runtime is not served): its result future (f) and job (e). */
public class CoroutineWorker {
    public final FutureBase f = new FutureBase();
    public final Job e = new Job();

    /** The worker's coroutine job. */
    public static class Job {
        public boolean cancelled;

        public void cancel(java.util.concurrent.CancellationException cause) {
            cancelled = true;
        }
    }
}
