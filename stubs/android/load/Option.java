package load;

/** Stand-in for Glide's Option under the package R8 gave it (default first): wraps the real Option. */
public final class Option<T> {
    public final com.bumptech.glide.load.Option<T> delegate;

    private Option(com.bumptech.glide.load.Option<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Option<T> memory(T defaultValue, String key) {
        return new Option<>(com.bumptech.glide.load.Option.memory(key, defaultValue));
    }
}
