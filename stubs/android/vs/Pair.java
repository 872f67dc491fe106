/*
 * Kotlin's Pair, a data class, is equal by its values; this one is equal only by identity.
 */
package vs;

/** Stand-in for Kotlin's Pair under the name R8 merged it into. */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
