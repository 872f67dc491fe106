package registry;

/** Stand-in for a Firebase listener registry under the name the copies use. */
public interface ListenerRegistry {
    void register(Object listener);
}
