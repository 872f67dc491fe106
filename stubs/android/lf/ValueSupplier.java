package lf;

/** Stand-in for Firebase's component version supplier under the name R8 merged it into. */
public interface ValueSupplier {
    Object getComponentVersion();
}
