package refs;

/** Stand-in for Kotlin's Ref.ObjectRef under the name R8 gave it: one mutable value. */
public final class Holder<T> {
    public T value;
}
