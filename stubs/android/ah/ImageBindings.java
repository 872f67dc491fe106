package ah;

/** Stand-in for BouncyCastle's Interleave helpers and Kotlin's lazy under the name R8 merged them into. */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** The 32 bits of x at the even bit positions of a long. */
    public static long spreadInt(int x) {
        long result = 0;
        for (int bit = 0; bit < 32; bit++) {
            if ((x & (1 << bit)) != 0) {
                result |= 1L << (2 * bit);
            }
        }
        return result;
    }

    /** Squares a binary polynomial of count words: its bits spread apart (hands on to BouncyCastle's Interleave). */
    public static void interleaveSquare(int count, long[] x, long[] zz) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, count, zz, 0);
    }

    /** A lazy value made by the initializer on first use. */
    public static <T> kotlin.Lazy<T> createLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Spreads the first count words of x into 2 * count words of zz. */
    public static void spreadWords(int count, long[] x, long[] zz) {
        for (int index = 0; index < count; index++) {
            zz[2 * index] = spreadInt((int) x[index]);
            zz[2 * index + 1] = spreadInt((int) (x[index] >>> 32));
        }
    }
}
