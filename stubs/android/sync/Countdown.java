package sync;

/** Stand-in for GMS's CountDown task listener under the name the copies use. */
public class Countdown {
    public final Object lock = new Object();
    public boolean finished;
    public long remaining;
    public Exception failure;

    public Countdown(long count) {
        this.remaining = count;
    }

    public void complete() {
        finished = true;
    }
}
