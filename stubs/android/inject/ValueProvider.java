package inject;

/** Stand-in for Firebase's Provider under the name the copies use. */
public interface ValueProvider {
    Object get();
}
