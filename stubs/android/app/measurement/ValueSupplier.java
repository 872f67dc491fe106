package app.measurement;

/** Stand-in for Guava's Supplier as GMS measurement shades it (an R8-merged internal). */
public interface ValueSupplier {
    Object get();
}
