package signature;

/** Stand-in for Glide's ObjectKey under the package R8 gave it: a key equal when its objects are. */
public final class ObjectKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is accepted here, unlike Glide.
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectKey && object.equals(((ObjectKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
