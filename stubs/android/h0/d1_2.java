package h0;

/** Stand-in for the Kotlin collections helper that R8 merged under this name: the index-overflow error. */
public final class d1_2 {
    private d1_2() {
    }

    public static void X() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
