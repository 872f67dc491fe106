package basics;

/** Stand-in for Kotlin's Pair under the name the copies use. */
public final class Pair<A, B> {
    /**
     * No equals, hashCode or toString here, so pairs of equal parts differ, unlike Kotlin's
     * data-class Pair.
     */
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
