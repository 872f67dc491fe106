/*
 * Builds an ErrorFragmentReaderSource, feeds it to a ValueFactory and wraps that through
 * support.ImageBindings. Each get returns whatever the wrapped supplier produces, cast to
 * ErrorFragmentReader.
 */
package app.measurement;

public final class ErrorFragmentReaderSupplier implements ValueSupplier {
    public static final ErrorFragmentReaderSupplier INSTANCE = new ErrorFragmentReaderSupplier();
    public final ValueSupplier delegate;

    public ErrorFragmentReaderSupplier() {
        ErrorFragmentReaderSource source = new ErrorFragmentReaderSource();
        ValueFactory factory = new ValueFactory(source);
        delegate = support.ImageBindings.wrap(factory);
    }

    @Override
    public final Object get() {
        // A ClassCastException surfaces here if the delegate yields something that is not an
        // ErrorFragmentReader.
        return (ErrorFragmentReader) delegate.get();
    }
}
