package holder;

/** Stand-in for Kotlin's Triple under the name the copies use. */
public final class ValueTriple<A, B, C> {
    /**
     * Has no equals or hashCode, unlike Kotlin's Triple.
     */
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
