package app.measurement;

/** Stand-in for GMS measurement's supplier of a source's value (an R8-merged internal). */
public class ValueFactory implements ValueSupplier {
    public final ValueSupplier source;

    public ValueFactory(ValueSupplier source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
