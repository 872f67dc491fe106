package inject;

/**
 * Stand-in for Dagger's/javax Provider under a shortened name, as the datatransport copies and the
 * Stripe Terminal SDK copy name it; it is Dagger's Provider.
 */
public interface Provider<T> extends dagger.internal.Provider<T> {
    T get();
}
