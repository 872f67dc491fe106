package wrapper;

/** Stand-in for GMS's ObjectWrapper (an R8-merged internal): a value passed to the remote service. */
public final class WrappedValue<T> {
    public final T value;

    public WrappedValue(T value) {
        this.value = value;
    }
}
