package guard;

/** Stand-in for datatransport's SynchronizationGuard under the name the copies use: runs a section under one lock. */
public class CriticalSectionRunner {
    private final Object lock = new Object();

    /** Work done in the critical section. */
    public interface CriticalSection {
        Object execute();
    }

    public Object runCriticalSection(CriticalSection section) {
        synchronized (lock) {
            // A plain lock; datatransport's store uses a database transaction.
            return section.execute();
        }
    }
}
