package app.measurement;

/** Stand-in for the source of a GMS measurement boolean flag (an R8-merged internal): off. */
public class BooleanGetterSource implements ValueSupplier {
    @Override
    public Object get() {
        return (BooleanGetter) () -> false;
    }
}
