package load;

/** Stand-in for Glide's Options under the package R8 gave it: wraps the real Options. */
public final class Options {
    public final com.bumptech.glide.load.Options delegate;

    public Options(com.bumptech.glide.load.Options delegate) {
        this.delegate = delegate;
    }

    public <T> T get(Option<T> option) {
        return delegate.get(option.delegate);
    }
}
