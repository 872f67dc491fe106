package nv;

/** Stand-in for a concurrent-map factory under the name R8 merged it into. */
public interface MoneyFragment {
    Object newConcurrentMap();
}
