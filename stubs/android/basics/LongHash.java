package basics;

/** Stand-in for Long.hashCode under the name the copies use. */
public final class LongHash {
    private LongHash() {
    }

    public static int of(long value) {
        return Long.hashCode(value);
    }
}
