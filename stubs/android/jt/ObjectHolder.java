package jt;

/** Stand-in for Kotlin's Ref.ObjectRef under the name R8 merged it into. */
public final class ObjectHolder<T> {
    public T element;
}
