package ih;

/** Stand-in for a lock under the name R8 merged it into. */
public interface TaskCallback {
    void lock();

    void unlock();
}
