package lf;

/** Stand-in for Guava's Supplier under the name R8 merged it into. */
public interface CraneViewModel {
    /**
     * Returns null by default, while Guava's Supplier leaves get abstract.
     */
    default Object get() {
        return null;
    }
}
