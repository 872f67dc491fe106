package inject;

/** Stand-in for Dagger's/javax Provider as the datatransport copies name it. */
public interface Provider<T> {
    T get();
}
