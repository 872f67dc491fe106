package deferred;

/** Stand-in for Firebase's Deferred under the name the copies use. */
public interface DeferredValue {
    /** Told once the value is available. */
    interface Handler {
        void handle(ValueProvider provider);
    }
}
