package app.measurement;

/** Stand-in for the source of that flag reader (an R8-merged internal). */
public class ErrorFragmentReaderSource implements ValueSupplier {
    @Override
    public Object get() {
        return new ErrorFragmentReader();
    }
}
