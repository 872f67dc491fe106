package schedulers;

/** Stand-in for RxJava's Scheduler under the package R8 gave it: runs work on some thread. */
public abstract class Scheduler {
    public abstract void scheduleDirect(Runnable run);
}
