package app.measurement;

/** Stand-in for a GMS measurement flag interface (an R8-merged internal); instance gives the flag set's supplier. */
public interface FlagSupplier {
    boolean get();

    Holder instance = new Holder();

    /** Gives the measurement flag set's supplier. */
    final class Holder {
        public ValueSupplier get() {
            return SupplierHolder.INSTANCE;
        }
    }
}
