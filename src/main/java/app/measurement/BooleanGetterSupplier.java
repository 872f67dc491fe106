/*
 * Builds a BooleanGetterSource, feeds it to a ValueFactory and wraps that through
 * support.ImageBindings. Each get returns whatever the wrapped supplier produces, cast to
 * BooleanGetter.
 */
package app.measurement;

public final class BooleanGetterSupplier implements ValueSupplier {
    public static final BooleanGetterSupplier INSTANCE = new BooleanGetterSupplier();
    public final ValueSupplier delegate;

    public BooleanGetterSupplier() {
        BooleanGetterSource source = new BooleanGetterSource();
        ValueFactory factory = new ValueFactory(source);
        delegate = support.ImageBindings.wrap(factory);
    }

    @Override
    public final Object get() {
        // A ClassCastException surfaces here if the delegate yields something that is not a
        // BooleanGetter.
        return (BooleanGetter) delegate.get();
    }
}
