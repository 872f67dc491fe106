package d9;

/** Stand-in for a lifecycle listener registry under the name R8 merged it into. */
public interface ListenerRegistry {
    void addListener(StartListener listener);

    void removeListener(StartListener listener);
}
